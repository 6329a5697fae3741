/*
 * Marker interface with a type parameter R and no declared methods.
 */
package unnamed;

public interface ResultHolder<R> {
}
