/*
 * A signal source whose getSource result is built by static helpers of
 * com.google.android.gms.internal.ads.ab. It combines a new empty Bundle, the
 * ExperimentFlags.signalTimeoutMillis flag read as milliseconds, the stored scheduled executor and
 * BundleSignalMapper.INSTANCE.
 */
package unnamed;

import android.os.Bundle;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class SignalFetcher implements Sourced {

    public final ScheduledExecutorService executor;

    public SignalFetcher(ScheduledExecutorService scheduledExecutorService) {
        this.executor = scheduledExecutorService;
    }

    @Override // unnamed.Sourced
    public final BinderSubscription getSource() {
        // The flag is read on every call, so a changed value applies to the next getSource. A flag
        // value that is not a Long throws ClassCastException.
        return com.google.android.gms.internal.ads.ab.K(com.google.android.gms.internal.ads.ab.I(com.google.android.gms.internal.ads.ab.C(new Bundle()),
                ((Long) Settings2.instance.flags.get(ExperimentFlags.signalTimeoutMillis)).longValue(), TimeUnit.MILLISECONDS, this.executor),
                BundleSignalMapper.INSTANCE, com.google.android.gms.internal.ads.q4.a);
    }

    @Override // unnamed.Sourced
    public final int getSize() {
        return 49;
    }
}
