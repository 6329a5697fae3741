package unnamed

import com.datadog.android.rum.GlobalRumMonitor

/** Puts the app's build on every RUM event as global attributes. */
object DatadogBuildAttributes {
    @JvmStatic
    fun addBuildAttributes(metadataProvider: DatadogMetadataProvider) {
        val monitor = GlobalRumMonitor.get()
        monitor.addAttribute("app_version", metadataProvider.appVersion)
        monitor.addAttribute("build_number", metadataProvider.buildNumber)
    }
}
