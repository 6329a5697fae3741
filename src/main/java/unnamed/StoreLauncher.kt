package unnamed

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

/** Opens this app's page in the Play Store app, or in a browser where the Play Store is missing. */
class StoreLauncher(private val activity: Activity) {
    fun open() {
        val page = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=${activity.packageName}"))
        try {
            activity.startActivity(Intent(page).setPackage("com.android.vending"))
        } catch (e: ActivityNotFoundException) {
            activity.startActivity(page)
        }
    }
}
