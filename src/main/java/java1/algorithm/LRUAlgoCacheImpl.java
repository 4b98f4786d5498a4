/*
 * Bounded key-value cache that evicts the least recently used key: timerMap stamps a key with
 * System.nanoTime on insert and on each hit, and a full cache drops the oldest stamp. Both maps
 * must hold the same keys, so each insert or removal updates both.
 */
package java1.algorithm;

import java.util.HashMap;
import java.util.Map;

public class LRUAlgoCacheImpl<K,V> extends AbstractAlgoCache<K,V> {
    Map<K, Integer> counters;
    /**
     * Last access time in nanoseconds per key; the smallest marks the eviction victim.
     */
    private Map<K,Long> timerMap = new HashMap<>();

    public LRUAlgoCacheImpl(Integer capacity) {
        super(capacity);
    }

    /**
     * @param key id CacheElement
     * @return CacheElement
     */
    @Override
    public V getElement(K key) {
        if (!pages.containsKey(key)){
            return null;
        }
        timerMap.put(key, System.nanoTime());
        return pages.get(key);
    }

    /**
     * @return delete Element if Cache is full
     */
    @Override
    public V putElement(K key, V value) {
        // A present key keeps its old value and stamp.
        if (pages.containsKey(key)){
            return null;
        }
        if (pages.size() < getCapacity()){
            pages.put(key,value);
            timerMap.put(key,System.nanoTime());
            return null;
        }

        // The victim is picked before the newcomer is stamped, so stamps 0:10 and 1:20 pick key 0.
        K keyOfMinTime = timerMap.entrySet().stream().min((entry1, entry2) -> entry1.getValue() > entry2.getValue() ? 1 : -1).get().getKey();

        pages.put(key,value);
        timerMap.put(key,System.nanoTime());
        timerMap.remove(keyOfMinTime);
        return pages.remove(keyOfMinTime);
    }

    @Override
    public void removeElement(K key) {
        pages.remove(key);
        timerMap.remove(key);
    }
}
