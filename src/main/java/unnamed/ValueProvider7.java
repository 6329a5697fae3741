/*
 * Single-method provider interface whose get takes no arguments and returns Object.
 */
package unnamed;

public interface ValueProvider7<T> {
    Object get();
}
