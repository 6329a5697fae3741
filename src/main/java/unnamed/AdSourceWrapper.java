/*
 * Adds nothing to AdRequestBase; it passes the z8 delegate straight to the superclass.
 */
package unnamed;

public final class AdSourceWrapper extends AdRequestBase {
    public AdSourceWrapper(com.google.android.gms.internal.ads.z8 delegate) {
        super(delegate);
    }
}
