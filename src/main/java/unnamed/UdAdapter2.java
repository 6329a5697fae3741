/*
 * Passes the given message straight to the GeneratedMessageBuilder constructor.
 */
package unnamed;

public final class UdAdapter2 extends GeneratedMessageBuilder implements AdViewInterface {
    public UdAdapter2(com.google.android.gms.internal.ads.ud message) {
        super(message);
    }
}
