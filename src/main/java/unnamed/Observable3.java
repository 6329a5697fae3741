/*
 * A source of T values that a ValueObserver can subscribe to.
 */
package unnamed;

public interface Observable3<T> {
	void subscribe(ValueObserver<? super T> observer);
}
