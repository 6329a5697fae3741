/*
 * Pairs session data with whether a new session was created.
 */
package unnamed

import com.peltador.android.eventtracker.session.SessionData

data class GetOrCreateResult(val data: SessionData, val newSessionCreated: Boolean)
