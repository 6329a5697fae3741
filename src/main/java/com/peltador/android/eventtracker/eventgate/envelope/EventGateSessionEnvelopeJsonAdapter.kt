/*
 * Converts an event envelope between JSON and EventGateSessionEnvelope, mapping eg_metadata to an
 * EgMetadata and event_data to a free-form string-keyed map. Each field is handled by an adapter
 * taken from the Moshi instance at construction, so nested types follow whatever adapters that
 * instance provides. Reading accepts keys in any order and skips unknown ones, and both fields
 * must be present and non-null.
 */
package com.peltador.android.eventtracker.eventgate.envelope

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import unnamed.MediaMetricsAdapter
import com.squareup.moshi.Types
import unnamed.ViewPaddingApplier

class EventGateSessionEnvelopeJsonAdapter(moshi: Moshi) : JsonAdapter<EventGateSessionEnvelope>() {

    /**
     * The positions here are the indices that selectName returns, so the when branches in fromJson
     * depend on this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("eg_metadata", "event_data")

    private val egMetadataAdapter: JsonAdapter<EgMetadata> = moshi.adapter(EgMetadata::class.java, emptySet(), "egMetadata")

    /**
     * Values inside event_data go through Moshi's generic Any adapter, so JSON numbers arrive as
     * Double; for example, 3 becomes 3.0.
     */
    private val mapOfStringNullableAnyAdapter: JsonAdapter<Map<String, Any?>> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java), emptySet(), "eventData")

    override fun fromJson(reader: JsonReader): EventGateSessionEnvelope {
        var egMetadata: EgMetadata? = null
        var eventData: Map<String, Any?>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> egMetadata = egMetadataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("egMetadata", "eg_metadata", reader)
                1 -> eventData = mapOfStringNullableAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventData", "event_data", reader)
            }
        }
        // Missing-key checks run only after the whole object is consumed; an explicit null was
        // already rejected inside the loop.
        reader.endObject()
        return EventGateSessionEnvelope(
                egMetadata = egMetadata ?: throw Util.missingProperty("egMetadata", "eg_metadata", reader),
                eventData = eventData ?: throw Util.missingProperty("eventData", "event_data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: EventGateSessionEnvelope?) {
        if (value == null) {
            ViewPaddingApplier.throwNullPointer("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }

        writer.beginObject()
        writer.name("eg_metadata")
        egMetadataAdapter.toJson(writer, value.egMetadata)
        writer.name("event_data")
        mapOfStringNullableAnyAdapter.toJson(writer, value.eventData)
        writer.endObject()
    }

    override fun toString(): String = MediaMetricsAdapter.newStringBuilder(46, "GeneratedJsonAdapter(EventGateSessionEnvelope)")
}
