/*
 * Holds a long task's timing and frame details; only duration is required, and every other field
 * may be null.
 */
package unnamed

import com.datadog.android.rum.model.LongTaskEvent.EntryType

internal data class LongTask(
    val id: String?,
    val startTime: Number?,
    val entryType: EntryType?,
    val duration: Long,
    val blockingDuration: Long?,
    val renderStart: Number?,
    val styleAndLayoutStart: Number?,
    val firstUiEventTimestamp: Number?,
    val isFrozenFrame: Boolean?,
    val scripts: List<Any?>?
)
