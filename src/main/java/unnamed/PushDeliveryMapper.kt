/*
 * Converts stored PendingEvent records to and from PushEventEnvelope values. Event data is encoded
 * as JSON through one shared Moshi adapter, and each record is tagged with a fixed eventType.
 * Reading gives null when the type differs or the payload does not parse.
 */
@file:JvmName("PushDeliveryMapper")

package unnamed

import com.peltador.android.internal.pushmessaging.analytics.api.PushDeliveryEvent
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

fun PendingEvent.toPushDeliveryEvent(): PushEventEnvelope? = toPushDeliveryEventType()?.let { event ->
    PushEventEnvelope(event, id)
}

fun PushEventEnvelope.toPushDeliveryRecord(recordedOn: Long): PendingEvent =
    PendingEvent(
        id = id,
        createdAt = recordedOn,
        eventType = ADAPTER_ID,
        payload = pushDeliveryEventAdapter.toJson(event.data),
    )

private fun PendingEvent.toPushDeliveryEventType() = when (eventType) {
    // runCatching turns a parse exception into null, and fromJson can itself return null. In
    // either case the trailing let is skipped and the result is null.
    ADAPTER_ID -> runCatching { pushDeliveryEventAdapter.fromJson(payload) }.getOrNull()
    else -> null
}?.let { PushDeliveryStatus.Delivery(it) }

private const val ADAPTER_ID = "push_notification_delivery"

val pushDeliveryEventAdapter: JsonAdapter<PushDeliveryEvent> = Moshi.Builder()
    .build()
    .adapter(PushDeliveryEvent::class.java)
