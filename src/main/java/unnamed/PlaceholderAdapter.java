package unnamed;

/**
 * Only the ud constructor completes; the no-argument one always throws.
 */
public final class PlaceholderAdapter extends AdViewBase2 implements AdViewInterface {
    public PlaceholderAdapter() {
        super(rejectNoArgConstruction());
    }

    public PlaceholderAdapter(com.google.android.gms.internal.ads.ud udVar) {
        super(udVar);
    }

    // The no-argument constructor always fails before the superclass constructor runs.
    private static com.google.android.gms.internal.ads.ud rejectNoArgConstruction() {
        throw null;
    }
}
