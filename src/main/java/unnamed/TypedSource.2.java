/*
 * Interface extending TypedListener for the same type T and adding nothing.
 */
package unnamed;

public interface TypedSource<T> extends TypedListener<T> {
}
