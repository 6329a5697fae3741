/*
 * Reads android.os.Build.VERSION.SDK_INT by reflection once, giving null if the lookup fails,
 * isn't an Int, or isn't positive.
 */
package unnamed

open class AndroidVersionInfo : ThrowableSuppressionStrategy(0) {
    object SdkIntHolder {
        @Suppress("NewApi")
        val sdkInt: Int? = try {
            Class.forName("android.os.Build\$VERSION").getField("SDK_INT").get(null) as? Int
        } catch (_: Throwable) {
            null
        }?.takeIf { it > 0 }
    }
}
