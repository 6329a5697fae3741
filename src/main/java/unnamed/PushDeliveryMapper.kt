package unnamed

import com.peltador.android.internal.pushmessaging.analytics.api.PushDeliveryEvent
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

fun EventRecord.toPushDeliveryEvent(): PushEventEntry? = toPushDeliveryEventType()?.let { event ->
    PushEventEntry(event = event, id = id)
}

/**
 * The ADAPTER_ID tag lets toPushDeliveryEventType recognise this record when reading it back.
 */
fun PushEventEntry.toPushDeliveryRecord(recordedOn: Long): EventRecord =
    EventRecord(
        id = id,
        recordedOn = recordedOn,
        adapterId = ADAPTER_ID,
        json = pushDeliveryEventAdapter.toJson(event.pushDeliveryEvent),
    )

/**
 * A record with another adapterId, or JSON that fails to parse, yields null instead of throwing. A
 * null result from fromJson is also dropped.
 */
private fun EventRecord.toPushDeliveryEventType() = when (adapterId) {
    ADAPTER_ID -> runCatching { pushDeliveryEventAdapter.fromJson(json) }.getOrNull()
    else -> null
}?.let { PushEvent.Delivery(it) }

private const val ADAPTER_ID = "push_notification_delivery"

val pushDeliveryEventAdapter: JsonAdapter<PushDeliveryEvent> = Moshi.Builder()
    .build()
    .adapter(PushDeliveryEvent::class.java)
