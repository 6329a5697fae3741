/*
 * Contract for suspending delivery of one event Timestamp.
 */
package unnamed

import com.peltador.android.eventtracker.model.Timestamp

interface EventUploader {
    suspend fun send(timestamp: Timestamp)
}
