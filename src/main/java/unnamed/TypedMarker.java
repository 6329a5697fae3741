/*
 * Generic interface that adds a type parameter T to Disposable and declares no members.
 */
package unnamed;

public interface TypedMarker<T> extends Disposable {
}
