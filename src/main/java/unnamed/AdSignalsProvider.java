/*
 * Builds signal maps for an ad request. A SignalCollector fills the base map, then addSignals adds
 * the version under "v", a Throwable under "t" and an "int" value taken from the "gs" future, else
 * from the "ai" future, else the marker "E". The version and both wait limits are read from the
 * config once, at construction. getMinimalSignals skips both the collector and addSignals and
 * returns a map with only "t".
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import java.util.HashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class AdSignalsProvider implements MapHolder {

    public final Context context;
    public final SignalCollector signalSource;
    public final String appVersion;
    public final long gsTimeoutMillis;
    public final long aiTimeoutMillis;

    public AdSignalsProvider(Context context, com.google.android.gms.internal.ads.w7 config, SignalCollector signalSource) {
        super();
        this.context = context;
        this.appVersion = config.J();
        this.gsTimeoutMillis = config.Q();
        this.aiTimeoutMillis = config.R();
        this.signalSource = signalSource;
    }

    public void addSignals(HashMap hashMap) {
        final TimeUnit millis = TimeUnit.MILLISECONDS;
        hashMap.put("v", this.appVersion);
        hashMap.put("t", new Throwable());
        String signal;
        try {
            final Future future = (ChainableFuture) hashMap.get("gs");
            // Below API 31 the gs future is awaited for up to gsTimeoutMillis even if it has not
            // finished. From API 31 on it is read only when already done, so an unfinished future
            // yields "E" without waiting.
            if (future != null && (Build.VERSION.SDK_INT < 31 || future.isDone())) {
                final com.google.android.gms.internal.ads.p0 p0 = (com.google.android.gms.internal.ads.p0) future.get(this.gsTimeoutMillis, millis);
                // A y0() value of one character or less, for example "X", counts as missing and
                // becomes "E".
                if (p0 != null && p0.y0().length() > 1) {
                    signal = p0.y0();
                } else {
                    signal = "E";
                }
            } else {
                signal = "E";
            }
        } catch (final ClassCastException | InterruptedException | ExecutionException | TimeoutException ex) {
            signal = "E";
        }
        // "E" marks a missing value; fall back to the "ai" entry
        if (signal.equals("E")) {
            try {
                final Future future = (ChainableFuture) hashMap.get("ai");
                if (future != null) {
                    // Waits at most aiTimeoutMillis. A null or empty result, or any caught
                    // exception, leaves signal as "E".
                    final String fallback = (String) future.get(this.aiTimeoutMillis, millis);
                    if (!SharedHelpers.isNullOrEmpty(fallback)) {
                        signal = fallback;
                    }
                }
            } catch (final InterruptedException | ExecutionException | ClassCastException | TimeoutException ex2) {
            }
        }
        hashMap.put("int", signal);
    }

    @Override
    public HashMap getSignals() {
        final HashMap map = this.signalSource.collect();
        this.addSignals(map);
        return map;
    }

    @Override
    public HashMap getMinimalSignals() {
        final HashMap hashMap = new HashMap();
        hashMap.put("t", new Throwable());
        return hashMap;
    }

    @Override
    public HashMap getContextSignals() {
        final Context context = this.context;
        final HashMap map = this.signalSource.collectWithContext(context, null);
        this.addSignals(map);
        return map;
    }

    @Override
    public HashMap getBasicSignals() {
        final HashMap map = this.signalSource.collectBasic();
        this.addSignals(map);
        return map;
    }

}
