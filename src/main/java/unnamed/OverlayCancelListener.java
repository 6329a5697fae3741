/*
 * Dialog cancel listener. On cancel it passes the host's r to f on the host's i field. It then
 * reports a dialog_click event for r with dialog_action set to dismiss, and last calls J on the
 * close listener if one is set.
 */
package unnamed;

import android.content.DialogInterface;

import com.google.android.gms.ads.internal.overlay.b;
import com.google.android.gms.internal.ads.l6;

import java.util.HashMap;

public final class OverlayCancelListener implements DialogInterface.OnCancelListener {
    public final l6 overlayHost;
    public final b closeListener;

    public OverlayCancelListener(l6 overlayHost, b closeListener) {
        this.overlayHost = overlayHost;
        this.closeListener = closeListener;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        l6 overlayHost = this.overlayHost;
        overlayHost.i.f(overlayHost.r);
        HashMap hashMap = new HashMap();
        hashMap.put("dialog_action", "dismiss");
        overlayHost.e5(overlayHost.r, "dialog_click", hashMap);
        b closeListener = this.closeListener;
        // The close listener may be null. The event above is reported either way.
        if (closeListener != null) {
            closeListener.J();
        }
    }
}
