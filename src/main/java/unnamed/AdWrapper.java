/*
 * Passes its ads source object unchanged to the AdRequestBase constructor.
 */
package unnamed;

public final class AdWrapper extends AdRequestBase {
    public AdWrapper(com.google.android.gms.internal.ads.z8 source) {
        super(source);
    }
}
