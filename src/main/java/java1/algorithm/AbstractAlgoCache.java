/*
 * Base for fixed-capacity key-value caches: subclasses decide what to evict, while this class
 * holds the shared pages map and the capacity they compare its size against.
 */
package java1.algorithm;

import java.util.HashMap;
import java.util.Map;

public abstract class AbstractAlgoCache<K,V> implements IAlgoCache<K,V> {

    /**
     * Subclasses add and evict entries here directly, and getAllElements hands out this same map.
     */
    protected Map<K,V> pages = new HashMap<>();
    private int capacity;

    public AbstractAlgoCache(Integer capacity) {
        this.capacity = capacity;
    }

    @Override
    public abstract V getElement(K key);

    @Override
    public abstract V putElement(K key, V value);

    @Override
    public abstract void removeElement(K key);

    public int getCapacity() {
        return capacity;
    }

    public void setCapacity(int capacity) {
        this.capacity = capacity;
    }

    @Override
    public Map<K, V> getAllElements() {
        return pages;
    }
}
