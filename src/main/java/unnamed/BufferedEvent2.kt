/*
 * Wraps one buffered event with its id, created value and nullable extras.
 */
package unnamed

import com.peltador.android.eventtracker.eventgate.db.GeneralEventGateExtras
import com.peltador.android.eventtracker.model.Event

data class BufferedEvent2(
    val id: Long,
    val created: Long,
    val event: Event,
    val generalExtras: GeneralEventGateExtras?
) {
    /**
     * Output is labeled EventGateBufferedEvent, not BufferedEvent2.
     */
    override fun toString(): String =
        "EventGateBufferedEvent(id=$id, created=$created, event=$event, generalExtras=$generalExtras)"
}
