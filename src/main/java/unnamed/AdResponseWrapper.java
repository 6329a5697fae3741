/*
 * Another AdRequestBase subtype that only forwards its z8 value to the base.
 */
package unnamed;

public final class AdResponseWrapper extends AdRequestBase {
    public AdResponseWrapper(com.google.android.gms.internal.ads.z8 value) {
        super(value);
    }
}
