package unnamed;

import com.google.android.gms.internal.ads.ud;

public final class UdBackedAdapter extends AdViewBase2 implements AdViewInterface {

    public UdBackedAdapter() {
        super(unsupported());
    }

    /**
     * This is the only constructor that completes. It passes ud to the superclass.
     */
    public UdBackedAdapter(ud ud) {
        super(ud);
    }

    // The no-argument form always fails before the superclass is set up.
    private static ud unsupported() {
        throw null;
    }
}
