package unnamed;

public final class DefaultRenderer extends AdViewBase2 implements AdViewInterface {
    // This constructor always throws before the superclass is initialized.
    public DefaultRenderer() {
        super(unsupported());
    }

    /**
     * The only usable constructor; base goes straight to the superclass.
     */
    public DefaultRenderer(com.google.android.gms.internal.ads.ud base) {
        super(base);
    }

    /**
     * Throwing null raises a NullPointerException, so this never returns.
     */
    private static com.google.android.gms.internal.ads.ud unsupported() {
        throw null;
    }
}
