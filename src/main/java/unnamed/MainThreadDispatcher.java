/*
 * Recycles tasks either inline on the caller's thread or by posting them to the main looper, where
 * MessageCallback recycles them.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class MainThreadDispatcher {
    public boolean busy;
    public final Handler handler = new Handler(Looper.getMainLooper(), new MessageCallback());

    public final synchronized void dispatch(Recyclable<?> task, boolean immediate) {
        // Inline only when immediate is false and no inline recycle is running. Because the lock
        // is reentrant, a dispatch made from inside recycle() on the same thread sees busy and is
        // posted instead.
        if (!busy && !immediate) {
            busy = true;
            task.recycle();
            busy = false;
            return;
        }
        handler.obtainMessage(1, task).sendToTarget();
    }

    public static final class MessageCallback implements Handler.Callback {
        @Override
        public final boolean handleMessage(Message message) {
            // Only message code 1, the one dispatch sends, is handled; other messages return false
            // to the handler.
            if (message.what == 1) {
                ((Recyclable) message.obj).recycle();
                return true;
            }
            return false;
        }
    }
}
