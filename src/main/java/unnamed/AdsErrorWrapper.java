/*
 * Passes an ads parser unchanged to the AdRequestBase constructor.
 */
package unnamed;

public final class AdsErrorWrapper extends AdRequestBase {
    public AdsErrorWrapper(com.google.android.gms.internal.ads.z8 parser) {
        super(parser);
    }
}
