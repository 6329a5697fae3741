/*
 * Base loader state that hands results to a registered listener and manages one running load task
 * at a time. cancelLoad and executeLoad cast this to ModernLoader, so any instance they are called
 * on must be one. executeLoad always cancels the current task before creating and starting a fresh
 * one.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import androidx.loader.content.ModernAsyncTask;

public class AsyncLoaderTask<D>
{
    /**
     * Printed as the id in toString.
     */
    public int state;
    public Context context;
    public LoaderRegistry.LoaderInfo listener;
    public boolean started;
    public boolean stopped;
    public boolean reset;
    public boolean contentChanged;
    
    public void onReset() {
    }
    
    /**
     * Does nothing when no listener is registered. The looper check uses setValue on the main
     * thread and postValue from any other thread.
     */
    public void deliverResult(final D n) {
        final LoaderRegistry.LoaderInfo listener = this.listener;
        if (listener != null) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                listener.setValue(n);
            }
            else {
                listener.postValue(n);
            }
        }
    }
    
    public void onStartLoading() {
        throw null;
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder(64);
        final Class<?> class1 = this.getClass();
        sb.append(class1.getSimpleName());
        sb.append("{");
        // The identity hash is printed in hex, which tells apart two loaders of one class even
        // when their state is equal.
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" id=");
        return Helpers.appendIntAndString(this.state, "}", sb);
    }
    
    public final void cancelLoad() {
        final ModernLoader modernLoader = (ModernLoader)this;
        // With no current task there is nothing to cancel.
        if (modernLoader.task == null) {
            return;
        }
        if (!modernLoader.started) {
            if (modernLoader.started) {
                modernLoader.executeLoad();
            }
            else {
                modernLoader.contentChanged = true;
            }
        }
        // If a task is already being cancelled, the current one is simply dropped. Otherwise it is
        // flagged and, if its cancel succeeds, it becomes the cancelling task. In both cases the
        // task field ends null.
        final ModernLoader.LoadTask j = modernLoader.cancellingTask;
        final ModernLoader.LoadTask i = modernLoader.task;
        if (j != null) {
            i.getClass();
            modernLoader.task = null;
        }
        else {
            i.getClass();
            final ModernAsyncTask i2 = modernLoader.task;
            i2.d.set(true);
            if (i2.a.cancel(false)) {
                modernLoader.cancellingTask = modernLoader.task;
            }
            modernLoader.task = null;
        }
    }
    
    public final void executeLoad() {
        final ModernLoader modernLoader = (ModernLoader)this;
        // Cancelling first ensures the task field holds only the new task.
        modernLoader.cancelLoad();
        modernLoader.task = modernLoader.new LoadTask();
        modernLoader.executePendingTask();
    }
}
