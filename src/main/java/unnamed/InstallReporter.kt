package unnamed

import android.content.Context
import android.content.Intent

/** An analytics processor that is told of the install referrer broadcast (AnalyticsManager.reportInstall). */
interface InstallReporter {
    fun onInstallReceived(context: Context, intent: Intent)
}
