package unnamed;

public final class DefaultRequestHolder extends AdViewBase2 implements AdViewInterface {
    public DefaultRequestHolder() {
        // failConstruction() throws before super runs, so this constructor never returns an
        // instance.
        super(failConstruction());
    }

    public DefaultRequestHolder(com.google.android.gms.internal.ads.ud request) {
        super(request);
    }

    // The no-argument constructor is not supported and always throws.
    private static com.google.android.gms.internal.ads.ud failConstruction() {
        throw null;
    }
}
