/*
 * Adds a type parameter T to ValueProvider4 without declaring any members of its own.
 */
package unnamed;

public interface TypedListener<T> extends ValueProvider4 {
}
