/*
 * Thin final subclass that only passes its delegate on to the request base.
 */
package unnamed;

public final class AdsSignalProviderA extends AdRequestBase {
    public AdsSignalProviderA(com.google.android.gms.internal.ads.z8 delegate) {
        super(delegate);
    }
}
