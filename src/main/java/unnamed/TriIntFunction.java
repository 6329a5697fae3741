/*
 * A functional interface that computes an int from two ints and an Object.
 */
package unnamed;

@FunctionalInterface
public interface TriIntFunction<T> {
    public abstract int apply(int first, int second, Object value);
}
