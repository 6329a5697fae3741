/*
 * Executor whose kind picks how a runnable is dispatched. Kind 0 posts to a held handler; kind 1
 * runs the runnable on the spot when already on the main thread and otherwise posts it to a
 * UiHandler. Kind 2 posts through a HandlerMessenger, and any other kind posts to a MainHandler.
 * The one-argument constructor builds the main-looper handler itself.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {
    public final int kind;
    public final Object target;

    public MainThreadExecutor(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    public MainThreadExecutor(int i) {
        this.kind = i;
        // Kind 3 gets a MainHandler and any other kind a UiHandler, each bound to the main looper.
        switch (i) {
            case 3:
                MainHandler mainHandler = new MainHandler(Looper.getMainLooper(), 1, false);
                Looper.getMainLooper();
                this.target = mainHandler;
                return;
            default:
                this.target = new UiHandler(Looper.getMainLooper(), 4);
                return;
        }
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((HandlerHolder) obj).handler.post(runnable);
                return;
            case 1:
                // On the main thread the runnable finishes before execute returns; from any other
                // thread it is queued on the UiHandler.
                if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
                    try {
                        runnable.run();
                    } catch (Throwable th) {
                        ServiceUtils utils = ServiceRegistry.instance.utils;
                        Context context = ServiceRegistry.instance.appState.context;
                        if (context != null) {
                            // A failing flag lookup skips the report; the report itself is outside the guard
                            boolean enabled;
                            try {
                                enabled = ((Boolean) Flags.crashReporting.get()).booleanValue();
                            } catch (IllegalStateException ignored) {
                                enabled = false;
                            }
                            if (enabled) {
                                AppUtils.reportToDropBox(context, th);
                            }
                        }
                        throw th;
                    }
                    return;
                }
                ((UiHandler) obj).post(runnable);
                return;
            case 2:
                ((HandlerMessenger) obj).post(runnable);
                return;
            default:
                ((MainHandler) obj).post(runnable);
                return;
        }
    }
}
