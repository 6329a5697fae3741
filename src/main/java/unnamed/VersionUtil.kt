package unnamed

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/** Dotted app versions ("2.126.0"), and the oldest one the remote config still supports. */
object VersionUtil {
    /** Remote config key of the oldest supported app version; blank when every version is supported. */
    const val MINIMUM_SUPPORTED_VERSION_KEY = "android_minimum_supported_version"

    @JvmStatic
    fun minimumSupportedVersion(remoteConfig: FirebaseRemoteConfig): String =
        remoteConfig.getString(MINIMUM_SUPPORTED_VERSION_KEY)

    /** True when [version] is below [minimum]; a blank minimum holds back no version. */
    @JvmStatic
    fun isOlderThan(version: String, minimum: String): Boolean = minimum.isNotBlank() && compare(version, minimum) < 0

    /** Compares dotted versions part by part as numbers ("9.2" < "10.0"); a missing part counts as 0. */
    @JvmStatic
    fun compare(a: String, b: String): Int {
        val left = a.split('.').map { it.toIntOrNull() ?: 0 }
        val right = b.split('.').map { it.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(left.size, right.size)) {
            val diff = left.getOrElse(i) { 0 } - right.getOrElse(i) { 0 }
            if (diff != 0) return diff
        }
        return 0
    }
}
