/*
 * Wraps an ads view object by handing it straight to the AdViewBase2 constructor.
 */
package unnamed;

public final class AdsMessageBuilder extends AdViewBase2 implements AdViewInterface {
    public AdsMessageBuilder(com.google.android.gms.internal.ads.ud adView) {
        super(adView);
    }
}
