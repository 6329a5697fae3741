/*
 * Thin wrapper over an Android Handler that sends, removes and posts messages through it. It also
 * hands out DispatchedMessage holders from one pool shared by all instances.
 */
package unnamed;

import android.os.Handler;

import java.util.ArrayList;

public final class MessageDispatcher {
    public final Handler handler;
    /**
     * 50 is only the starting capacity, and the list can grow past it.
     */
    public static final ArrayList messagePool = new ArrayList<>(50);

    public MessageDispatcher(Handler handler) {
        this.handler = handler;
    }

    public final void sendEmptyMessage(int what) {
        this.handler.sendEmptyMessage(what);
    }

    public static DispatchedMessage obtain() {
        ArrayList pool = messagePool;
        DispatchedMessage dispatched;
        synchronized(pool) {
            // This block is synchronized because the static pool is shared. An empty pool yields a
            // fresh holder; otherwise the last holder is taken, which avoids shifting elements.
            dispatched = pool.isEmpty() ? new DispatchedMessage() : (DispatchedMessage) pool.remove(pool.size() - 1);
        }
        return dispatched;
    }

    public final DispatchedMessage obtainMessage(int what, Object obj) {
        DispatchedMessage dispatched = obtain();
        dispatched.message = this.handler.obtainMessage(what, obj);
        return dispatched;
    }

    public final void removeMessages(int what) {
        boolean valid;
        if (what != 0) {
            // A what of 0 fails checkArgument before anything is removed.
            valid = true;
        } else {
            valid = false;
        }

        Preconditions.checkArgument(valid);
        this.handler.removeMessages(what);
    }

    public final void post(Runnable runnable) {
        this.handler.post(runnable);
    }
}
