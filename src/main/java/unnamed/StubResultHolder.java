/*
 * Ad view wrapper built on AdViewBase2 from a given ud object. The no-argument constructor always
 * throws.
 */
package unnamed;

public final class StubResultHolder extends AdViewBase2 implements AdViewInterface {

    public StubResultHolder() {
        super(null);
        throw null;
    }

    public StubResultHolder(com.google.android.gms.internal.ads.ud ud) {
        super(ud);
    }
}
