/*
 * Bounded key-value cache that, when full, evicts a randomly chosen held key to make room; hits
 * change nothing, so only the stored entries are kept as state.
 */
package java1.algorithm;

public class Random<K,V> extends AbstractAlgoCache<K,V> {
    public Random(Integer capacity) {
        super(capacity);
    }

    @Override
    public V getElement(K key) {
        if (!pages.containsKey(key)){
            return null;
        }
        return pages.get(key);
    }

    @Override
    public V putElement(K key, V value) {
        if (pages.containsKey(key)){
            return null;
        }
        if (pages.size() < getCapacity()){
            pages.put(key, value);
            return null;
        }
        // Ranges from 0 to size-1, over all keys present, even after setCapacity lowered the capacity.
        int indexToRemove = new java.util.Random().nextInt(pages.size());
        // The snapshot is taken before the put, so the new key cannot be drawn.
        K keyToRemove = (K) pages.keySet().toArray()[indexToRemove];
        pages.put(key, value);

        return pages.remove(keyToRemove);
    }

    @Override
    public void removeElement(K key) {
        pages.remove(key);
    }
}
