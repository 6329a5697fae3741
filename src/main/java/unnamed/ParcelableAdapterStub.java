/*
 * Hands a ud instance to AdViewBase2; only the one-argument constructor produces an object.
 */
package unnamed;

public final class ParcelableAdapterStub extends AdViewBase2 implements AdViewInterface {
    public ParcelableAdapterStub() {
        super(noInstance());
    }

    public ParcelableAdapterStub(com.google.android.gms.internal.ads.ud ud) {
        super(ud);
    }

    // The no-argument constructor always fails.
    private static com.google.android.gms.internal.ads.ud noInstance() {
        // Raises NullPointerException before the superclass constructor can run.
        throw null;
    }

}
