/*
 * Binder stub for the native content ad interface, holding the ad's headline, image and video
 * controller, all set once at construction.
 */
package unnamed;

public final class NativeContentAdImpl extends BinderStub {
    public final String headline;
    public final com.google.android.gms.internal.ads.r5 image;
    public final AdVideoController videoController;

    public NativeContentAdImpl(String str, com.google.android.gms.internal.ads.r5 image, AdVideoController controller) {
        super("com.google.android.gms.ads.internal.formats.client.INativeContentAd");
        this.headline = str;
        this.image = image;
        this.videoController = controller;
    }
}
