package unnamed;

public final class NativeAdDelegate extends AdViewBase2 implements AdViewInterface {
    public NativeAdDelegate() {
        super(failConstruction());
    }

    /**
     * The only usable constructor; ud is passed unchanged to the superclass.
     */
    public NativeAdDelegate( com.google.android.gms.internal.ads.ud ud) {
        super(ud);
    }

    // The no-argument constructor is unusable: it always throws before the superclass is set up.
    private static com.google.android.gms.internal.ads.ud failConstruction() {
        throw null;
    }
}
