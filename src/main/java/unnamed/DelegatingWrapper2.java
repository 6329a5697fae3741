/*
 * Passes its delegate to AdViewBase2 and declares AdViewInterface; nothing more.
 */
package unnamed;

public final class DelegatingWrapper2 extends AdViewBase2 implements AdViewInterface {
    public DelegatingWrapper2(com.google.android.gms.internal.ads.ud delegate) {
        super(delegate);
    }
}
