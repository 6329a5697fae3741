/*
 * Forwards an input, cast to AdsCallback, to one of two calls chosen by mode. Mode 0 calls
 * dispatch with no arguments. Every other mode passes the source's f field to dispatchValue.
 */
package unnamed;

public final class SourceConsumer implements ResultListener2 {
    public final int mode;
    public final com.google.android.gms.internal.ads.fb source;

    public SourceConsumer(com.google.android.gms.internal.ads.fb source, int mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final void accept(Object input) {
        AdsCallback callback = (AdsCallback) input;
        switch (mode) {
            case 0: {
                int ignored = com.google.android.gms.internal.ads.bb.O0;
                boolean ignoredFlag = source.l;
                callback.dispatch();
                return;
            }
            default: {
                int ignored = com.google.android.gms.internal.ads.bb.O0;
                callback.dispatchValue(source.f);
                return;
            }
        }
    }
}
