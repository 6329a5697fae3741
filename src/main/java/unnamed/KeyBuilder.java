/*
 * Builder subclass of AdViewBase2 bound to a given default instance; the no-argument constructor
 * always throws, so instances come only from the one-argument form.
 */
package unnamed;

public final class KeyBuilder extends AdViewBase2 implements AdViewInterface {
    public KeyBuilder() {
        super((com.google.android.gms.internal.ads.ud)null);
        throw null;
    }

    public KeyBuilder(com.google.android.gms.internal.ads.ud defaultInstance) {
        super(defaultInstance);
    }

}
