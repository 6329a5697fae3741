/*
 * Listener for an operation that ends in an error, result or cancellation.
 */
package unnamed;

public interface Listener2 {
    void onError(String error);

    void onResult(CallbackResult result);

    void onCancel();
}
