/*
 * Runnable base that runs doWork and catches any Exception, passing it to the callback's
 * trySetException when a callback was given. Throwables that are not Exceptions still propagate.
 */
package unnamed;

public abstract class SafeRunnable implements Runnable {

    public final TaskCompleter errorCallback;

    public SafeRunnable(TaskCompleter errorCallback) {
        this.errorCallback = errorCallback;
    }

    public SafeRunnable() {
        this.errorCallback = null;
    }

    public abstract void doWork();

    @Override
    public final void run() {
        try {
            this.doWork();
        } catch (Exception e) {
            if (this.errorCallback != null) {
                this.errorCallback.trySetException(e);
            }
        }

    }
}
