/*
 * Ends the message loop of whatever thread runs it, so it is posted to the Looper thread that
 * should stop.
 */
package unnamed;

import android.os.Looper;

public final class LooperQuitter implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
        Looper.myLooper().quit();
    }
}
