/*
 * Cancels one pending callback on a Handler: cancel removes it only while the handler still
 * reports it queued, so calling it after the callback ran or more than once does nothing.
 */
package unnamed;

import android.os.Handler;

public final class PendingCallbackCanceller implements Cleanup {
    public final Handler handler;
    public final PendingCallback callback;

    public PendingCallbackCanceller(Handler handler, PendingCallback callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public final void cancel() {
        Handler handler = this.handler;
        PendingCallback callback = this.callback;
        if (handler.hasCallbacks(callback)) {
            handler.removeCallbacks(callback);
        }
    }
}
