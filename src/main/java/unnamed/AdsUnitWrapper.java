/*
 * Hands its delegate to the AdViewBase constructor and exposes it through AdViewInterface.
 */
package unnamed;

public final class AdsUnitWrapper extends AdViewBase implements AdViewInterface {
    public AdsUnitWrapper(com.google.android.gms.internal.ads.ud delegate) {
        super(delegate);
    }

    public AdsUnitWrapper() {
        super(null);
        throw null;
    }
}
