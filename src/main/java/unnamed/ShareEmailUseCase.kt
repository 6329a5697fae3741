package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens an e-mail to write, with the shared item's title as subject and its link in the text. */
class ShareEmailUseCase(private val context: Context) {
    fun shareEmail(
        titleText: String,
        selectedLinkToShare: String,
        bodyText: String?,
        bylineText: String?,
        imageUrl: String?,
    ) {
        val text = listOfNotNull(bodyText, bylineText, selectedLinkToShare, imageUrl).joinToString("\n\n")
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
            .putExtra(Intent.EXTRA_SUBJECT, titleText)
            .putExtra(Intent.EXTRA_TEXT, text)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
