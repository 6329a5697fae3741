/*
 * A Runnable that performs one of four fixed actions on target, chosen by kind. Target must be of
 * the type that its kind casts to, or run throws ClassCastException.
 */
package unnamed;

import com.appsflyer.internal.AFd1mSDK;

public final class DispatchTask4 implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchTask4(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                PlaybackAnalyticsCollector collector = (PlaybackAnalyticsCollector) target;
                PlayerListener.EventTime eventTime = collector.currentEventTime();
                // The event is sent first, and the collector's listeners are released only after
                // it.
                collector.sendEvent(eventTime, 1028, new ReleaseEventInvoker(eventTime));
                collector.listeners.release();
                return;
            }
            case 1: {
                RefreshTarget refreshTarget = (RefreshTarget) target;
                // refreshPending is set before refresh() runs, so refresh already sees it as true.
                refreshTarget.refreshPending = true;
                refreshTarget.refresh();
                return;
            }
            case 2: {
                MediaPlayerHolder holder = (MediaPlayerHolder) target;
                holder.player.start();
                // progressUpdate is scheduled 2000 ms after playback starts.
                holder.postDelayed(holder.progressUpdate, 2000L);
                return;
            }
            // Every kind other than 0, 1 and 2 ends up here.
            default: {
                ((AFd1mSDK) target).getRevenue();
                return;
            }
        }
    }
}
