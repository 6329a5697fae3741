/*
 * Passes its source straight to AdRequestBase and adds nothing else.
 */
package unnamed;

public final class AdSignalBridge extends AdRequestBase {
    public AdSignalBridge(com.google.android.gms.internal.ads.z8 source) {
        super(source);
    }
}
