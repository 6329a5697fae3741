/*
 * Ad view wrapper whose constructor passes a ud source unchanged to AdViewBase2.
 */
package unnamed;

public final class AdsResponseWrapper extends AdViewBase2 implements AdViewInterface {
    public AdsResponseWrapper() {
        super((com.google.android.gms.internal.ads.ud) null);
        throw null;
    }

    public AdsResponseWrapper(com.google.android.gms.internal.ads.ud source) {
        super(source);
    }
}
