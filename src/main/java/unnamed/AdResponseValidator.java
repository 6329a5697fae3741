/*
 * Checks a stored ad response against the current value from versionProvider. isUsable accepts the
 * response only if it is non-null, not equal to f8.I(), and its F() matches that value.
 * needsRefresh returns true in exactly those failing cases, and also when the response is near its
 * expiry. Each reason passes its own code to metrics.b.
 */
package unnamed;

public final class AdResponseValidator implements FeatureMatcher {
    public final ValueProvider3 versionProvider;
    public final com.google.android.gms.internal.ads.e9 metrics;
    public final long refreshWindowMillis;

    public AdResponseValidator(ValueProvider3 longValueProvider, com.google.android.gms.internal.ads.e9 metrics, long refreshWindowMillis) {
        this.versionProvider = longValueProvider;
        this.metrics = metrics;
        this.refreshWindowMillis = refreshWindowMillis;
    }

    @Override
    public final boolean isUsable(com.google.android.gms.internal.ads.f8 adResponse) {
        if (adResponse == null || adResponse.equals(com.google.android.gms.internal.ads.f8.I())) {
            this.metrics.b(15102);
            return false;
        } else if (adResponse.F() != this.versionProvider.getValue()) {
            this.metrics.b(15103);
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final boolean needsRefresh(com.google.android.gms.internal.ads.f8 adResponse) {
        if (adResponse == null || adResponse.equals(com.google.android.gms.internal.ads.f8.I())) {
            this.metrics.b(15104);
            return true;
        } else if (adResponse.F() != this.versionProvider.getValue()) {
            this.metrics.b(15105);
            return true;
        } else {
            // D().F() is treated as seconds and scaled to milliseconds. For example, 1,000 against
            // a clock of 990,000 ms leaves 10,000 ms, which is within a 60,000 ms window, so it
            // refreshes. A time already past gives a negative gap and also refreshes.
            boolean expiring = (adResponse.D().F() * 1000L) - System.currentTimeMillis() <= this.refreshWindowMillis;
            if (expiring) {
                this.metrics.b(15106);
            }
            return expiring;
        }
    }
}
