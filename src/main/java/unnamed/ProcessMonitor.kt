package unnamed

import android.app.ActivityManager
import android.app.ApplicationExitInfo
import android.content.Context
import android.os.Build

/** Tells how the app's previous process ended. */
class ProcessMonitor(private val context: Context) {
    /**
     * True when the user ended the previous process (for example by swiping the app away or
     * stopping it in the settings). Android reports exit reasons from API 30; earlier, false.
     */
    fun endedByUser(): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) return false
        val activityManager = context.getSystemService(ActivityManager::class.java) ?: return false
        val last = activityManager.getHistoricalProcessExitReasons(context.packageName, 0, 1).firstOrNull()
        return last?.reason == ApplicationExitInfo.REASON_USER_REQUESTED ||
            last?.reason == ApplicationExitInfo.REASON_USER_STOPPED
    }
}
