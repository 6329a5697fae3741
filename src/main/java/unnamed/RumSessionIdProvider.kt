package unnamed

import com.datadog.android.rum.GlobalRumMonitor

/**
 * The id of the current Datadog RUM session, which support emails quote. The monitor hands the id
 * to a callback, so a call returns the id last reported; it is empty until RUM has reported one
 * (and stays empty while RUM is off).
 */
class RumSessionIdProvider {
    @Volatile
    private var lastSessionId = ""

    fun sessionId(): String {
        GlobalRumMonitor.get().getCurrentSessionId { id -> lastSessionId = id ?: "" }
        return lastSessionId
    }
}
