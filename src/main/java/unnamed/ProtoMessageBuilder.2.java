package unnamed;

public final class ProtoMessageBuilder extends AdViewBase2 implements AdViewInterface {
    // Always throws; not meant to be used.
    public ProtoMessageBuilder() {
        super(null);
        throw null;
    }

    /**
     * The only constructor that completes; it hands message to the superclass.
     */
    public ProtoMessageBuilder(com.google.android.gms.internal.ads.ud message) {
        super(message);
    }
}
