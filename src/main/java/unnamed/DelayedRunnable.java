/*
 * Runs a subclass task once after a delay on a handler shared by every instance and bound to the
 * app's main looper. Each post first cancels any pending one, so at most one post of this
 * instance's runnable is queued at a time.
 */
package unnamed;

import android.os.Handler;

public abstract class DelayedRunnable {
	public final RunnableTask2 runnable;

	public final HostContext appHost;

	/**
	 * Clock time taken when the last post was attempted, set even if posting then fails; cancel
	 * resets it to zero.
	 */
	public volatile long scheduledTime;

	public static volatile HandlerImpl sHandler;

	public DelayedRunnable(HostContext appHost) {
		Preconditions.checkNotNull(appHost);
		this.appHost = appHost;
		this.runnable = new RunnableTask2(1, this, appHost, false);
	}

	public final Handler getHandler() {
		// Fast path without locking; the field is volatile, so this double-checked read sees a
		// fully built handler.
		if (DelayedRunnable.sHandler != null) {
			return DelayedRunnable.sHandler;
		}
		HandlerImpl handler;
		// Lazily creates the handler shared by all instances, bound to the main looper.
		synchronized (DelayedRunnable.class) {
			if (DelayedRunnable.sHandler == null) {
				DelayedRunnable.sHandler = new HandlerImpl(this.appHost.getContext().getMainLooper());
			}
			handler = DelayedRunnable.sHandler;
		}
		return handler;
	}

	public abstract void run();

	public final void cancel() {
		this.scheduledTime = 0l;
		getHandler().removeCallbacks(this.runnable);
	}

	public final void postDelayed2(long delayMillis) {
		// Clearing first means a repeat call reschedules rather than stacking posts; a negative
		// delay only cancels.
		cancel();
		if (delayMillis >= 0) {
			this.scheduledTime = this.appHost.getClock().currentTimeMillis();
			if (!getHandler().postDelayed(this.runnable, delayMillis)) {
				// Handler.postDelayed returns false when its looper is quitting, so the task will
				// not run.
				this.appHost.getMonitor().errors.log(Long.valueOf(delayMillis), "Failed to schedule delayed post. time");
			}
		}
	}
}
