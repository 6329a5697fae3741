package unnamed;

/**
 * Only the constructor that takes ud yields a usable instance.
 */
public final class NativeAdWrapper3 extends AdViewBase2 implements AdViewInterface {

    public NativeAdWrapper3() {
        this(failConstruction());
    }

    public NativeAdWrapper3(com.google.android.gms.internal.ads.ud ad) {
        super(ad);
    }

    // The no-argument constructor never completes; it always throws a NullPointerException.
    private static com.google.android.gms.internal.ads.ud failConstruction() {
        throw null;
    }
}
