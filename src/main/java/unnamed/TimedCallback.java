/*
 * A coroutine context element that takes a timeout given in milliseconds.
 */
package unnamed;

public interface TimedCallback extends CoroutineContextElement {
    void setTimeout(long timeoutMillis);
}
