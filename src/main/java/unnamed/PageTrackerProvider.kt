/*
 * Functional interface that supplies a PageTrackerSession, so a lambda can serve as the provider.
 */
package unnamed

import com.peltador.android.eventtracker.pagetracker.PageTrackerSession

fun interface PageTrackerProvider {
    fun getPageTracker(): PageTrackerSession
}
