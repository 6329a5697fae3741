/*
 * Holds an input future and a scheduled timer task beside it. e releases both: it passes the input
 * to n, cancels the timer and clears both fields. f builds a description of the input and any
 * remaining delay.
 */
package unnamed;

import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class DelayedFuture extends com.google.android.gms.internal.ads.za {

    public BinderSubscription inputFuture;
    public ScheduledFuture scheduledFuture;

    @Override
    public final void e() {
        n(inputFuture);
        Future scheduledFuture = this.scheduledFuture;
        if (scheduledFuture != null) {
            // With false, a timer task that is already running is not interrupted.
            scheduledFuture.cancel(false);
        }
        // With both fields null, a later f call returns null.
        this.inputFuture = null;
        this.scheduledFuture = null;
    }

    @Override
    public final String f() {
        BinderSubscription future = this.inputFuture;
        ScheduledFuture scheduledFuture = this.scheduledFuture;
        if (future != null) {
            String description = future.toString();
            // The capacity is the description length plus 14, the characters of "inputFuture=["
            // and "]".
            String prefix = StringConcat.concat(new StringBuilder(description.length() + 14), "inputFuture=[", description, "]");
            if (scheduledFuture != null) {
                long delay = scheduledFuture.getDelay(TimeUnit.MILLISECONDS);
                // The delay is appended only while positive, giving for example inputFuture=[X],
                // remaining delay=[250 ms]; a due or overdue timer shows only the input part.
                if (delay > 0L) {
                    StringBuilder sb = new StringBuilder(prefix);
                    sb.append(", remaining delay=[");
                    sb.append(delay);
                    sb.append(" ms]");
                    return sb.toString();
                }
            }
            return prefix;
        }
        return null;
    }
}
