/*
 * Adds nothing to AdViewBase2: the one-argument constructor passes its ud straight up, and the
 * no-argument one throws before the superclass runs.
 */
package unnamed;

public final class AdViewWrapper extends AdViewBase2 implements AdViewInterface {
    public AdViewWrapper() {
        // This constructor is never meant to complete.
        super(throwNull());
    }

    public AdViewWrapper(com.google.android.gms.internal.ads.ud od) {
        super(od);
    }

    private static com.google.android.gms.internal.ads.ud throwNull() {
        throw null;
    }
}
