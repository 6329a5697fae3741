/*
 * Single-method interface whose provide returns a ValueHandle.
 */
package unnamed;

public interface ValueProvider6<T> {
   ValueHandle provide();
}
