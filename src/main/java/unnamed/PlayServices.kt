package unnamed

import android.content.Context
import android.content.pm.PackageManager

/** The installed Google Play services. */
object PlayServices {
    private const val PACKAGE = "com.google.android.gms"

    /** The installed Google Play services' version code, or -1 when the device has none. */
    @JvmStatic
    fun version(context: Context): Long = try {
        context.packageManager.getPackageInfo(PACKAGE, 0).longVersionCode
    } catch (e: PackageManager.NameNotFoundException) {
        -1L
    }
}
