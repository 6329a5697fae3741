package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Sends a shared link as a message: to the SMS app, or, given a [packageName], as text to that
 * messaging app.
 */
class ShareMessageUseCase(private val context: Context) {
    fun shareMessage(selectedLinkToShare: String, packageName: String? = null) {
        val intent = if (packageName == null) {
            Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:")).putExtra("sms_body", selectedLinkToShare)
        } else {
            Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, selectedLinkToShare)
                .setPackage(packageName)
        }
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
