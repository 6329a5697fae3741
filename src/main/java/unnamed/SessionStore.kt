package unnamed

import com.peltador.android.eventtracker.model.Session
import com.peltador.android.eventtracker.model.Timestamp
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Where a session provider reports each session it starts; the event coordinator listens while it
 * runs.
 */
object SessionStore {
    @JvmField
    val listeners = CopyOnWriteArraySet<(Timestamp, Session) -> Unit>()

    @JvmStatic
    fun onSessionStarted(timestamp: Timestamp, session: Session) {
        listeners.forEach { it(timestamp, session) }
    }
}
