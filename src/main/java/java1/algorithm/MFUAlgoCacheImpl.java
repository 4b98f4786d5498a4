/*
 * Cache that evicts the key read most often since it was inserted. A new put starts its counter at
 * 0, and each hit in getElement adds 1. A put into a full cache removes the highest-count key from
 * both maps and returns its value.
 */
package java1.algorithm;

import java.util.HashMap;
import java.util.Map;

public class MFUAlgoCacheImpl<K,V> extends AbstractAlgoCache<K,V> {
    private Map<K,Integer> counters = new HashMap<>();

    public MFUAlgoCacheImpl(Integer capacity) {
        super(capacity);
    }

    @Override
    public V getElement(K key) {
        if (!pages.containsKey(key)){
            return null;
        }
        // A counter exists for every key in pages, because putElement sets it to 0 alongside the
        // page.
        counters.put(key, counters.get(key) + 1);
        return pages.get(key);
    }

    @Override
    public V putElement(K key, V value) {
        if (pages.containsKey(key)){
            return null;
        }
        if (pages.size() < getCapacity()){
            pages.put(key, value);
            counters.put(key,0);
            return null;
        }

        // Example: counts 1,0,0,0 for keys 0..3 make key 0 the victim, and the new key then starts
        // at 0.
        K keyOfMax = counters.entrySet().stream().max((entry1, entry2) -> entry1.getValue() > entry2.getValue() ? 1 : -1).get().getKey();
        pages.put(key, value);
        counters.put(key,0);
        counters.remove(keyOfMax);
        return pages.remove(keyOfMax);
    }

    @Override
    public void removeElement(K key) {
        pages.remove(key);
        counters.remove(key);
    }
}
