package unnamed

import android.content.Context

/**
 * Sends a shared link as a message through ShareLauncher: to the messaging app the user picked before, the one
 * installed, or the chooser; given a [packageName], as text to that messaging app.
 */
class ShareMessageUseCase(context: Context) {
    private val launcher: ShareDispatcher = ShareLauncher(context, ShareSheetPreferences(context))

    fun shareMessage(selectedLinkToShare: String, packageName: String? = null) {
        if (packageName == null) launcher.shareText(selectedLinkToShare) else launcher.shareToPackage(selectedLinkToShare, packageName)
    }
}
