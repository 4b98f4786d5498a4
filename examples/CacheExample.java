/*
 * Drives three cache policies, each built with capacity 3, through one fixed call sequence: fill
 * keys 0 to 2, read some of them, insert keys 3 and 4 while printing what each put returns, then
 * remove 4 and print the remaining contents.
 */
import java1.algorithm.AbstractAlgoCache;
import java1.algorithm.LRUAlgoCacheImpl;
import java1.algorithm.MFUAlgoCacheImpl;
import java1.algorithm.Random;

/**
 * Runs each eviction policy on the same calls: build first, then
 * java -cp target/classes examples/CacheExample.java
 */
public class CacheExample {

    public static void main(String[] args) {
        run("LRU", new LRUAlgoCacheImpl<>(3));
        run("MFU", new MFUAlgoCacheImpl<>(3));
        run("Random", new Random<>(3));
    }

    private static void run(String name, AbstractAlgoCache<Integer, String> cache) {
        System.out.println(name + ", capacity " + cache.getCapacity());
        for (int key = 0; key < 3; key++) {
            cache.putElement(key, "v" + key);
        }
        // Key 0 is read twice, key 1 once and key 2 never, so recency- and frequency-based
        // policies can pick different entries on the later puts.
        cache.getElement(0);
        cache.getElement(0);
        cache.getElement(1);
        System.out.println("  read 0, 0, 1");
        for (int key = 3; key < 5; key++) {
            System.out.println("  put " + key + " evicted " + cache.putElement(key, "v" + key));
        }
        cache.removeElement(4);
        System.out.println("  removed 4, holds " + cache.getAllElements());
    }
}
