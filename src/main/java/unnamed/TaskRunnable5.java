/*
 * Base Runnable whose run calls execute and routes any thrown Exception to onError, which by
 * default passes it to the callback's trySetException.
 */
package unnamed;

public abstract class TaskRunnable5 implements Runnable
{
    public final TaskCompleter callback;
    
    public TaskRunnable5(final TaskCompleter callback) {
        this.callback = callback;
    }
    
    /**
     * Without a callback, the default onError drops the exception unless a subclass overrides it.
     */
    public TaskRunnable5() {
        this.callback = null;
    }
    
    public abstract void execute();
    
    @Override
    public final void run() {
        try {
            this.execute();
        }
        catch (final Exception ex) {
            this.onError(ex);
        }
    }
    
    public void onError(final Exception ex) {
        final TaskCompleter callback = this.callback;
        if (callback != null) {
            callback.trySetException(ex);
        }
    }
}
