/*
 * Callback contract: handle events, transform items, judge whether failures are retryable, release
 * items.
 */
package unnamed;

public interface ResultCallback3 extends hk1 {
    void onEvent(Object payload, ComposeAction action);

    KeystoreTypeHolder transform(Object item, ComposeAction attributes);

    boolean isRetryable(Throwable t);

    void onRelease(Object item);
}
