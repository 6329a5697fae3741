/*
 * Copies a string to the system clipboard as a plain-text clip labelled "url", replacing whatever
 * primary clip was there.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;

public final class ClipboardTextCopier implements TextCopier {
    public final ClipboardManager clipboardManager;

    public ClipboardTextCopier(ClipboardManager clipboardManager) {
        this.clipboardManager = clipboardManager;
    }

    @Override // unnamed.TextCopier
    public final void copyText(String text) {
        // Fails with NullPointerException on a null text before any clip is built.
        text.getClass();
        ClipData clipData = ClipData.newPlainText("url", text);
        this.clipboardManager.setPrimaryClip(clipData);
    }
}
