/*
 * Dialog click handler that opens a fixed support web page in the captured context through
 * BrowserLauncher.openUri, whichever button was pressed.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;

public final class SupportLinkClickListener implements DialogInterface.OnClickListener {
    public final Context context;

    /**
     * Only the context is kept; host is not stored.
     */
    public SupportLinkClickListener(SupportDialogHost host, Context context) {
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        BrowserLauncher browserLauncher = ServiceContainer.INSTANCE.browserLauncher;
        BrowserLauncher.openUri(this.context, Uri.parse("https://support.google.com/dfp_premium/answer/7160685#push"));
    }
}
