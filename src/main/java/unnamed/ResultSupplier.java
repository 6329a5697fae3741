/*
 * Each getValue call reads the request's session key string, takes a value from signals.provide()
 * and the current timestamp from clock, and combines the three into a new NativeAppInstallAdStub.
 */
package unnamed;

public final class ResultSupplier implements TypedSource2 {
    public final AdRequestSource request;
    public final SignalProvider signals;
    public final TimestampSource clock;

    public ResultSupplier(AdRequestSource request, SignalProvider signals, TimestampSource clock) {
        this.request = request;
        this.signals = signals;
        this.clock = clock;
    }

    @Override
    public final Object getValue() {
        // Both casts throw ClassCastException if sessionKey or its key has another type.
        String key = (String) ((SessionKey) request.sessionKey).key;
        com.google.android.gms.internal.ads.r5 signal = (com.google.android.gms.internal.ads.r5) signals.provide();
        AdTimestamp timestamp = clock.current();
        return new NativeAppInstallAdStub(key, signal, timestamp);
    }
}
