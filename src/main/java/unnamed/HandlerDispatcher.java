/*
 * Pairs an Android Handler with a DispatchListener; both are final and set only in the
 * constructor.
 */
package unnamed;

import android.os.Handler;

public final class HandlerDispatcher {
    public final Handler handler;
    public final DispatchListener scheduler;

    public HandlerDispatcher(Handler handler, DispatchListener scheduler) {
        this.handler = handler;
        this.scheduler = scheduler;
    }
}
