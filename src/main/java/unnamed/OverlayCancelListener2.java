/*
 * A dialog cancel listener that calls J() on the overlay it was built with, and does nothing when
 * that overlay is null.
 */
package unnamed;

import android.content.DialogInterface;

public final class OverlayCancelListener2 implements DialogInterface.OnCancelListener {
    public final com.google.android.gms.ads.internal.overlay.b overlay;

    public OverlayCancelListener2(com.google.android.gms.ads.internal.overlay.b overlay) {
        this.overlay = overlay;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        if (this.overlay != null) {
            this.overlay.J();
        }
    }
}
