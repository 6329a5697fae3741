package unnamed;

public final class UdWrapper extends GeneratedMessageBuilder implements AdViewInterface {
    public UdWrapper() {
        super(failDefaultInstance());
    }

    /**
     * The only constructor that builds an instance, starting from the given message.
     */
    public UdWrapper(com.google.android.gms.internal.ads.ud udVar) {
        super(udVar);
    }

    // The no-argument form always fails with a NullPointerException before the builder is set up.
    private static com.google.android.gms.internal.ads.ud failDefaultInstance() {
        throw null;
    }
}
