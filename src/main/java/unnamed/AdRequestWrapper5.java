/*
 * Final subclass of AdRequestBase that only passes its source to the superclass constructor.
 */
package unnamed;

public final class AdRequestWrapper5 extends AdRequestBase {
    public AdRequestWrapper5(com.google.android.gms.internal.ads.z8 source) {
        super(source);
    }
}
