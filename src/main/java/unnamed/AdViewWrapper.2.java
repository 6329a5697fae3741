/*
 * Hands an SDK ad view to its base class; the no-argument constructor throws right after super
 * runs.
 */
package unnamed;

public final class AdViewWrapper extends AdViewBase2 implements AdViewInterface {
    public AdViewWrapper() {
        super(null);
        if (true) {
            throw null;
        }
    }

    public AdViewWrapper(com.google.android.gms.internal.ads.ud sdkAdView) {
        super(sdkAdView);
    }
}
