/*
 * Holds a ContentResolver alongside a dedicated HandlerThread and a Handler bound to its looper.
 */
package unnamed;

import android.content.ContentResolver;
import android.os.Handler;
import android.os.HandlerThread;

public final class SharedKvObserver {
    public final ContentResolver resolver;
    public final HandlerThread observerThread;
    public final Handler handler;

    public SharedKvObserver(ContentResolver contentResolver) {
        contentResolver.getClass();
        this.resolver = contentResolver;
        HandlerThread handlerThread = new HandlerThread("SharedKV-Observer");
        // The thread must be started before getLooper, which returns null for a thread that has
        // not started.
        handlerThread.start();
        this.observerThread = handlerThread;
        this.handler = new Handler(observerThread.getLooper());
    }
}
