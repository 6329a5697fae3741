/*
 * Subclass of AdRequestBase that passes its z8 source straight to the superclass.
 */
package unnamed;

public final class Z8ViewWrapper extends AdRequestBase {
    public Z8ViewWrapper(com.google.android.gms.internal.ads.z8 source) {
        super(source);
    }
}
