/*
 * Holds a set of actions and runs each one when notifyListeners is called on the main thread. From
 * any other thread it reports an error and runs none.
 */
package unnamed;

import android.os.Looper;

import java.util.HashSet;
import java.util.Iterator;

public final class MainThreadNotifier implements ListenerHost
{
    public final HashSet listeners;

    public MainThreadNotifier() {
        this.listeners = new HashSet<>();
    }

    public final void notifyListeners() {
        // The main thread is looked up once and cached in the shared CloseHelper.mainThread field.
        if (CloseHelper.mainThread == null) {
            CloseHelper.mainThread = Looper.getMainLooper().getThread();
        }
        if (Thread.currentThread() == CloseHelper.mainThread) {
            final Iterator<Action> iterator = (Iterator<Action>)this.listeners.iterator();
            while (iterator.hasNext()) {
                iterator.next().perform();
            }
        }
        else {
            CoroutineErrors.report("Must be called on the Main thread.");
        }
    }
}
