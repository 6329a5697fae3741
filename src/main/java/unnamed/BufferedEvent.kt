/*
 * Pairs one tracked Event with its buffer record: an id, created and updated times, validation and
 * upload status, and an archive flag. Equality covers all seven fields.
 */
package unnamed

import com.peltador.android.eventtracker.buffer.UploadStatus
import com.peltador.android.eventtracker.buffer.ValidationStatus
import com.peltador.android.eventtracker.model.Event

data class BufferedEvent(
    public val id: Long,
    public val created: Long,
    public val updated: Long,
    public val validatedStatus: ValidationStatus,
    public val uploadStatus: UploadStatus,
    public val archive: Boolean,
    public val event: Event
)
