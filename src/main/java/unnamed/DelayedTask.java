/*
 * Base for work posted once, after a delay, to a main-looper Handler shared by every instance,
 * with subclasses supplying run. schedule always cancels this task's pending post first.
 * lastScheduledTime records when the latest post was made and is reset to 0 on cancel.
 */
package unnamed;

import android.os.Handler;

public abstract class DelayedTask {
    public static volatile LooperHandler mainHandler;
    public final DebugRunnable2 runnable;
    public final AppDependencies tracker;
    public volatile long lastScheduledTime;

    public DelayedTask(AppDependencies tracker) {
        CommonHelpers.checkNotNull(tracker);
        this.tracker = tracker;
        this.runnable = new DebugRunnable2(this, tracker, false, 16);
    }

    public abstract void run();

    public final void cancel() {
        this.lastScheduledTime = 0L;
        this.getHandler().removeCallbacks(this.runnable);
    }

    public final void schedule(long delayMillis) {
        this.cancel();
        // A negative delay only cancels: nothing is posted, and lastScheduledTime stays 0.
        if (delayMillis >= 0L) {
            ((DefaultClock) this.tracker.getRepository()).getClass();
            this.lastScheduledTime = System.currentTimeMillis();
            if (!this.getHandler().postDelayed(this.runnable, delayMillis)) {
                this.tracker.getDispatcher().error.log(delayMillis, "Failed to schedule delayed post. time");
            }

        }
    }

    public final Handler getHandler() {
        if (mainHandler != null) {
            return mainHandler;
        }
        LooperHandler handler;
        // Creation is double-checked on the class lock, and the volatile field lets the unlocked
        // fast path see a fully built handler.
        synchronized (DelayedTask.class) {
            if (mainHandler == null) {
                mainHandler = new LooperHandler(this.tracker.getContext().getMainLooper(), 2, false);
            }
            handler = mainHandler;
        }
        return handler;
    }
}
