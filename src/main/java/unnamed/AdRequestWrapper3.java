/*
 * Wraps a z8 value by handing it unchanged to AdRequestBase.
 */
package unnamed;

public final class AdRequestWrapper3 extends AdRequestBase {
    public AdRequestWrapper3(com.google.android.gms.internal.ads.z8 value) {
        super(value);
    }
}
