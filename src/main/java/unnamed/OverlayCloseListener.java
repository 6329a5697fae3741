/*
 * Close listener that calls J on the container's overlay only when both the container and that
 * overlay are non-null; otherwise closing does nothing.
 */
package unnamed;

public final class OverlayCloseListener implements AdCloseListener {
    public final AdContainer overlayHost;

    public OverlayCloseListener( AdContainer overlayHost) {
        this.overlayHost = overlayHost;
    }

    @Override
    public void onClose() {
        AdContainer overlayHost = this.overlayHost;
        if (overlayHost != null) {
            com.google.android.gms.ads.internal.overlay.b overlay = overlayHost.getOverlay();
            if (overlay != null) {
                overlay.J();
            }
        }
    }
}
