package unnamed;

import androidx.appcompat.widget.ActionBarOverlayLayout;

public final class OverlayAnimationRunnable implements Runnable {
    public final int mode;
    public final ActionBarOverlayLayout layout;

    /**
     * Takes the host first and the mode second, the reverse of the field order.
     */
    public OverlayAnimationRunnable(ActionBarOverlayLayout host, int i) {
        this.mode = i;
        this.layout = host;
    }

    // Mode 0 slides the action bar back into view, any other mode slides it out by its height.
    @Override
    public final void run() {
        int i = this.mode;
        ActionBarOverlayLayout host = this.layout;
        switch (i) {
            case 0:
                host.b();
                host.j0 = host.e.animate().translationY(0.0f).setListener(host.k0);
                return;
            default:
                host.b();
                // Moving up by its own height hides the bar exactly; a height of 56 gives -56.
                host.j0 = host.e.animate().translationY(-host.e.getHeight()).setListener(host.k0);
                return;
        }
    }
}
