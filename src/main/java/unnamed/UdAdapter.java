package unnamed;

/**
 * Passes the given ud straight to AdViewBase2.
 */
public final class UdAdapter extends AdViewBase2 implements MessageAccessor {
    // Not meant to be called; always fails.
    public UdAdapter() {
        super(null);
        throw null;
    }
    
    public UdAdapter(final com.google.android.gms.internal.ads.ud ud) {
        super(ud);
    }
}
