/*
 * Listener for the start, success, error and completion of a task.
 */
package unnamed;

public interface ResultCallback {
    void onError(CallbackEvent event);

    void onStart();

    void onSuccess(CallbackEvent event);

    void onComplete();
}
