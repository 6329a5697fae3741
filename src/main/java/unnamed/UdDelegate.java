/*
 * Passes its argument to the AdViewBase2 constructor and adds nothing else.
 */
package unnamed;

public final class UdDelegate extends AdViewBase2 implements AdViewInterface {
    public UdDelegate(com.google.android.gms.internal.ads.ud udVar) {
        super(udVar);
    }
}
