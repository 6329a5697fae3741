/*
 * Passes an ad request object from the ads library to the shared ad view base class.
 */
package unnamed;

public final class AdsRequestHolder extends AdViewBase2 implements AdViewInterface {

    public AdsRequestHolder(com.google.android.gms.internal.ads.ud request) {
        super(request);
    }

    public AdsRequestHolder() {
        super(null);
        throw null;
    }
}
