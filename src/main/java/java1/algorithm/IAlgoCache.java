/*
 * Contract for caches that look up, insert with possible eviction, and drop entries.
 */
package java1.algorithm;

import java.util.Map;

public interface IAlgoCache <K,V>{
    V getElement(K key);

    V putElement(K key, V value);

    void removeElement(K key);

    Map<K,V> getAllElements();
}
