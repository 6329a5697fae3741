/*
 * Ad view subclass that hands the given ud object to AdViewBase2 and declares AdViewInterface.
 */
package unnamed;

public final class WrapperSubclass extends AdViewBase2 implements AdViewInterface {
    public WrapperSubclass() {
        super(unsupported());
    }

    public WrapperSubclass(com.google.android.gms.internal.ads.ud adObject) {
        super(adObject);
    }

    // The no-argument constructor always fails.
    private static com.google.android.gms.internal.ads.ud unsupported() {
        throw null;
    }
}
