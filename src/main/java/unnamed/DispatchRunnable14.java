/*
 * Runs one of three deferred actions chosen by an integer code: handing a drawable to an image
 * view, putting a task on a dispatcher's queue, or reporting an attribution error.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import it.sephiroth.android.library.imagezoom.ImageViewTouchBase;

public final class DispatchRunnable14 implements Runnable {
    public final int action;
    public final Object argument;
    public final Object target;

    public DispatchRunnable14(int action, Object target, Object argument) {
        this.action = action;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Fixes the action at 2 and stores the handler in argument and the error in target, the layout
     * that the default branch casts back.
     */
    public DispatchRunnable14(AttributionHandler handler, Throwable error) {
        this.action = 2;
        this.argument = handler;
        this.target = error;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                ((ImageViewTouchBase) this.target).i((Drawable) this.argument);
                return;
            case 1:
                // The put call can wait and be interrupted; then the task is not queued and the
                // interrupt flag is set again so code higher up the thread still sees it.
                try {
                    ((TaskDispatcher) this.target).queue.put((QueuedTask) this.argument);
                    return;
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return;
                }
            // Every action other than 0 or 1 lands here, not only 2.
            default:
                // the flag picks full or sampled error reporting
                AttributionHandler handler = (AttributionHandler) this.argument;
                Throwable error = (Throwable) this.target;
                AdsFlag flag = AdsFlags.ATTRIBUTION_FULL_REPORTING;
                if (((Boolean) AdsConfig.instance.flagValues.get(flag)).booleanValue()) {
                    ErrorReporters.full(handler.context).report("AttributionReporting.getUpdatedUrlAndRegisterSource", error);
                    return;
                } else {
                    ErrorReporters.sampled(handler.context).report("AttributionReportingSampled.getUpdatedUrlAndRegisterSource", error);
                    return;
                }
        }
    }
}
