package unnamed

import android.content.Context
import android.content.pm.PackageManager

/** Tells whether an app is installed, so the share sheet offers only the apps it can open. */
class AppInstalledChecker(private val context: Context) {
    fun isAppInstalled(packageName: String): Boolean = try {
        context.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
