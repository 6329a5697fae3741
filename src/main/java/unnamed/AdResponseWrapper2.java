package unnamed;

public final class AdResponseWrapper2 extends AdRequestBase {

    /**
     * Adds nothing and passes the source straight to AdRequestBase.
     */
    public AdResponseWrapper2(com.google.android.gms.internal.ads.z8 source) {
        super(source);
    }
}
