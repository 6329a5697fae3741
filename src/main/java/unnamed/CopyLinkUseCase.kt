/*
 * Copies a URL to the system clipboard as plain text, labelled with the given description, or with
 * "link" when none is given.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/** Puts a shared link on the clipboard. */
class CopyLinkUseCase(private val context: Context) {
    fun copyLink(url: String, contentDescription: String?) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(contentDescription ?: "link", url))
    }
}
