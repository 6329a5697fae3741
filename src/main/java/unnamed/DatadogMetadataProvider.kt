package unnamed

import android.content.Context

/** The app's build, as Datadog tags it: version name and build number from the package info. */
class DatadogMetadataProvider(context: Context) {
    private val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)

    val appVersion: String = packageInfo.versionName ?: "na"

    val buildNumber: String = packageInfo.longVersionCode.toString()
}
