/*
 * Supplies a string either at once or through a continuation-based fetch.
 */
package unnamed;

public interface AsyncStringProvider {
	String getValue();

	Object fetchValue(SuspendContinuation<? super String> continuation);
}
