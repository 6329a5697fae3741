/*
 * Subtype of Subscription that adds no members and keeps the same type parameter.
 */
package unnamed;

public interface TypedSubscription<T> extends Subscription<T> {
}
