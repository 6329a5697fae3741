/*
 * Background task that loads signals for the owner's app package and version code and stores the
 * result on the owner. While the result is absent or incomplete, it submits a follow-up task to
 * the owner's executor. The constructor's count serves both as the retry number and as the delay
 * in seconds.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.google.android.gms.internal.ads.p0;

import java.util.concurrent.Future;

public final class SignalsRetryTask implements Runnable {

    public final SignalsCollector owner;
    public final int retryDelaySeconds;


    public SignalsRetryTask(final SignalsCollector owner, final int retryDelaySeconds) {
        this.retryDelaySeconds = retryDelaySeconds;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Attempt n first sleeps n seconds: attempt 0 runs at once and attempt 3 waits 3000 ms. An
        // interrupt ends the wait early, and the load still runs.
        final int n = this.retryDelaySeconds;
        final SignalsCollector owner = this.owner;
        if (n > 0) {
            try {
                Thread.sleep(n * 1000);
            }
            catch (final InterruptedException ex) {}
        }
        p0 d = null;
        try {
            final Context context = owner.context;
            final PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            final String packageName = context.getPackageName();
            final StringBuilder sb = new StringBuilder();
            sb.append(packageInfo.versionCode);
            sb.append("");
            d = AdSignals.load(context, packageName, sb.toString());
        }
        catch (final Throwable t) {}
        final SignalsCollector owner2 = this.owner;
        // Stored before the retry check, so the owner always holds the latest attempt's result,
        // null included.
        owner2.signals = d;
        final int retryDelaySeconds = this.retryDelaySeconds;
        // retry up to four times while the signals are missing or incomplete
        if (retryDelaySeconds < 4 && (d == null || !d.d0() || d.y0().equals("0000000000000000000000000000000000000000000000000000000000000000") || !d.B0() || !d.C0().D() || d.C0().E() == -2L)) {
            final int b = retryDelaySeconds + 1;
            // No follow-up is submitted once the owner is no longer active.
            if (owner2.active) {
                final Future submit = owner2.executor.submit(new SignalsRetryTask(owner2, b));
                if (b == 0) {
                    owner2.pendingTask = submit;
                }
            }
        }
    }
}
