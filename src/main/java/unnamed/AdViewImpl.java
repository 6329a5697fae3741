/*
 * Ad view that hands its ud context straight to AdViewBase2; the no-argument path throws a
 * NullPointerException from its helper, because throw null raises that.
 */
package unnamed;

public final class AdViewImpl extends AdViewBase2 implements AdViewInterface {
    // This constructor is unsupported and always fails.
    public AdViewImpl() {
        super(unsupported());
    }

    public AdViewImpl(com.google.android.gms.internal.ads.ud context) {
        super(context);
    }

    private static com.google.android.gms.internal.ads.ud unsupported() {
        throw null;
    }
}
