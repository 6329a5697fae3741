/*
 * Data holder pairing a view id and RUM action type with the event's creation time value.
 */
package unnamed

import com.datadog.android.rum.model.ActionEvent

data class InternalInteractionContext(
    @JvmField val viewId: String,
    @JvmField val actionType: ActionEvent.ActionEventActionType,
    @JvmField val eventCreatedAtNanos: Long
)
