/*
 * This is a single-method callback that is handed an Exception.
 */
package unnamed;

public interface ErrorCallback {
    void onError(Exception exc);
}
