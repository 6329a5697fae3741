/*
 * Passes an ads delegate to AdRequestBase and adds nothing else.
 */
package unnamed;

public final class NativeAdWrapper extends AdRequestBase {
    public NativeAdWrapper(com.google.android.gms.internal.ads.z8 delegate) {
        super(delegate);
    }
}
