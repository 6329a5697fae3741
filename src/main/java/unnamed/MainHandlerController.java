/*
 * Component that owns three helpers, each built with a reference to this controller, and lazily
 * creates a HandlerImpl bound to the main looper.
 */
package unnamed;

import android.os.Looper;

public final class MainHandlerController extends InitializableComponent2 {
    public HandlerImpl handler;
    public final ActivityTracker activityTracker;
    public final SessionTracker sessionTracker;
    public final FutureAdapter futureAdapter;

    public MainHandlerController(ServiceController controller) {
        super(controller);
        this.activityTracker = new ActivityTracker(this);
        this.sessionTracker = new SessionTracker(this);
        this.futureAdapter = new FutureAdapter(this);
    }

    @Override // unnamed.InitializableComponent2
    public final boolean doInitialize() {
        return false;
    }

    public final void ensureHandler() {
        // checkInitialized runs before the lazy creation. The handler is created only on the first
        // call, and later calls reuse it.
        checkInitialized();
        if (this.handler == null) {
            this.handler = new HandlerImpl(Looper.getMainLooper());
        }
    }
}
