/*
 * Reads and writes GeneralEventGatePayload as a JSON object with a single events array, handing
 * each element to the EventGateGeneralEnvelope adapter that the Moshi instance resolves. Unknown
 * keys are skipped when reading, and events must be present and non-null, while an empty array
 * yields an empty list.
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

class GeneralEventGatePayloadJsonAdapter(moshi: Moshi) : JsonAdapter<GeneralEventGatePayload>() {

    private val options: JsonReader.Options = JsonReader.Options.of("events")

    private val listOfEventGateGeneralEnvelopeAdapter: JsonAdapter<List<EventGateGeneralEnvelope>> = moshi.adapter(Types.newParameterizedType(List::class.java, EventGateGeneralEnvelope::class.java), emptySet(), "events")

    override fun fromJson(reader: JsonReader): GeneralEventGatePayload {
        var events: List<EventGateGeneralEnvelope>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // If events appears twice, the later array replaces the earlier one.
                0 -> events = listOfEventGateGeneralEnvelopeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("events", "events", reader)
            }
        }
        reader.endObject()
        return GeneralEventGatePayload(
                events = events ?: throw Util.missingProperty("events", "events", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: GeneralEventGatePayload?) {
        if (value == null) {
            // A null payload goes to throwNullPointer with a hint to wrap the adapter in
            // nullSafe(), and the return keeps a partial object from being written if that call
            // comes back.
            ViewPaddingApplier.throwNullPointer("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }

        writer.beginObject()
        writer.name("events")
        listOfEventGateGeneralEnvelopeAdapter.toJson(writer, value.events)
        writer.endObject()
    }

    override fun toString(): String = MediaMetricsAdapter.newStringBuilder(45, "GeneratedJsonAdapter(GeneralEventGatePayload)")
}
