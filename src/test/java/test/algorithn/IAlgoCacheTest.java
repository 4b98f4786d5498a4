package test.algorithn;

import java1.algorithm.AbstractAlgoCache;
import java1.algorithm.LRUAlgoCacheImpl;
import java1.algorithm.MFUAlgoCacheImpl;
import java1.algorithm.Random;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Assert;
import org.junit.Test;

public class IAlgoCacheTest {

    @Test
    public void testLRU() {
        AbstractAlgoCache<Integer, Integer> ram = new LRUAlgoCacheImpl<>(4);
        ram.putElement(0, 0);
        ram.putElement(1, 1);
        ram.putElement(2, 2);
        ram.putElement(3, 3);

        // Keys 0 to 3 fill capacity 4, and key 0 has the oldest time.
        Assert.assertEquals(Integer.valueOf(0), ram.putElement(4, 4));  // должен быть удален 0
        Assert.assertEquals(Integer.valueOf(1), ram.putElement(5, 5));  // должен быть удален 1
        Assert.assertEquals(null, ram.getElement(0));                  // такой страницы нет
    }

    @Test
    public void testLRUKeepsEvictingPastCapacity() {
        AbstractAlgoCache<Integer, Integer> ram = new LRUAlgoCacheImpl<>(1);
        ram.putElement(0, 0);
        // Each overflow put must give the new key a time, or a later put finds no victim.
        for (int key = 1; key < 4; key++) {
            Assert.assertEquals(Integer.valueOf(key - 1), ram.putElement(key, key));
        }
    }

    @Test
    public void testLRUReadProtectsKey() {
        AbstractAlgoCache<Integer, Integer> ram = new LRUAlgoCacheImpl<>(4);
        putKeys(ram, 4);
        // The read makes key 0 the most recent, so key 1 is now the least recently used.
        ram.getElement(0);
        Assert.assertEquals(Integer.valueOf(1), ram.putElement(4, 4));
    }

    @Test
    public void testMFU() {

        AbstractAlgoCache<Integer, Integer> ram = new MFUAlgoCacheImpl<>(4);
        ram.putElement(0, 0);
        ram.putElement(1, 1);
        ram.putElement(2, 2);
        ram.putElement(3, 3);
        // Key 0's counter becomes 1 while the rest stay 0, so key 0 is evicted next.
        ram.getElement(0);                                          // счетчик 1

        Assert.assertEquals(Integer.valueOf(0), ram.putElement(4, 4));  // должен быть удален 0
        ram.getElement(2);                                          // счетчик 3
        ram.getElement(2);
        ram.getElement(2);
        // Key 2 leads with 3 reads; key 4 has 0.
        Assert.assertEquals(Integer.valueOf(2), ram.putElement(5, 5));  // должен быть удален 2
        ram.getElement(5);
        ram.getElement(5);
        // After two reads, key 5 tops keys 1, 3 and 4, all at 0.
        Assert.assertEquals(Integer.valueOf(5), ram.putElement(6, 6));  // должен быть удален 5
        Assert.assertEquals(null, ram.getElement(2));                 // такой страницы нет
    }

    @Test
    public void testRandom() {

        AbstractAlgoCache<Integer, Integer> ram = new Random<>(4);
        ram.putElement(0, 0);
        ram.putElement(1, 1);
        ram.putElement(2, 2);
        ram.putElement(3, 3);

        Assert.assertEquals(Integer.valueOf(0), ram.getElement(0));

        // Evicts one of keys 0 to 3 at random, so one getter below prints null.
        Integer evicted = ram.putElement(4, 4);
        Assert.assertTrue(evicted >= 0 && evicted < 4);
        Assert.assertNull(ram.getElement(evicted));
        Assert.assertEquals(Integer.valueOf(4), ram.getElement(4));
        Assert.assertEquals(4, ram.getAllElements().size());

        System.out.println(ram.getElement(0) + " " + ram.getElement(1) + " " + ram.getElement(2) + " " + ram.getElement(3));
        // Результат выполнения предыдущей строки не предопределен
    }

    @Test
    public void testRemoveElementFreesSlot() {
        AbstractAlgoCache<Integer, Integer> lru = new LRUAlgoCacheImpl<>(4);
        AbstractAlgoCache<Integer, Integer> mfu = new MFUAlgoCacheImpl<>(4);
        putKeys(lru, 4);
        putKeys(mfu, 4);
        // Key 0 is LRU's oldest, and the read makes it MFU's most read: a time or counter left behind would be chosen.
        mfu.getElement(0);
        for (AbstractAlgoCache<Integer, Integer> ram : Arrays.asList(lru, mfu)) {
            ram.removeElement(0);
            Assert.assertNull(ram.putElement(4, 4));
            Assert.assertNotNull(ram.putElement(5, 5));
            Assert.assertEquals(4, ram.getAllElements().size());
        }
    }

    @Test
    public void testRandomDrawsFromAllKeysAfterShrink() {
        Set<Integer> evicted = new HashSet<>();
        for (int trial = 0; trial < 50; trial++) {
            AbstractAlgoCache<Integer, Integer> ram = new Random<>(4);
            putKeys(ram, 4);
            ram.setCapacity(1);
            evicted.add(ram.putElement(4, 4));
        }
        // Any of the four keys held may go, not only the first in iteration order.
        Assert.assertTrue(evicted.size() > 1);
    }

    private static void putKeys(AbstractAlgoCache<Integer, Integer> ram, int count) {
        for (int key = 0; key < count; key++) {
            ram.putElement(key, key);
        }
    }
}
