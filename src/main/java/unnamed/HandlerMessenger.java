package unnamed;

import android.os.Handler;

import java.util.ArrayList;

/**
 * Wraps an Android Handler for sending, posting and removing messages. It also keeps a
 * process-wide pool of reusable PooledMessage wrappers, shared by every instance and guarded by
 * locking on the pool list.
 */
public final class HandlerMessenger {
    public static final ArrayList messagePool = new ArrayList(50);
    private static final int MESSAGE_POOL_SIZE = 50;
    public final Handler handler;


    public HandlerMessenger(Handler handler) {
        this.handler = handler;
    }

    public final PooledMessage obtainMessage(int what, Object obj) {
        PooledMessage pooledMessage = obtainPooled();
        pooledMessage.message = handler.obtainMessage(what, obj);
        return pooledMessage;
    }

    public final boolean hasPendingMessages() {
        // Checks only for queued messages whose what code is 37.
        return handler.hasMessages(37);
    }

    public final void removeMessages(int what) {
        handler.removeMessages(what);
    }

    public final void sendEmptyMessage(int what) {
        handler.sendEmptyMessage(what);
    }

    public final void post(Runnable runnable) {
        handler.post(runnable);
    }

    /**
     * Reuses the most recently recycled wrapper by taking from the end of the list, and creates a
     * new one when the pool is empty.
     */
    public static PooledMessage obtainPooled() {
        synchronized (messagePool) {
            if (messagePool.isEmpty()) {
                return new PooledMessage();
            }
            return (PooledMessage) messagePool.remove(messagePool.size() - 1);
        }
    }

    public static void recycle(PooledMessage message) {
        synchronized (messagePool) {
            // Once 50 wrappers are pooled, further recycled ones are dropped rather than stored.
            if (messagePool.size() < MESSAGE_POOL_SIZE) {
                messagePool.add(message);
            }
        }
    }
}
