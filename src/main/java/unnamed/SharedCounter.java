/*
 * Single shared holder of a mutable count and an ArrayCache.
 */
package unnamed;

public final class SharedCounter {
    public static final SharedCounter instance = new SharedCounter();
    public int count;
    public final ArrayCache cache = new ArrayCache<>();
}
