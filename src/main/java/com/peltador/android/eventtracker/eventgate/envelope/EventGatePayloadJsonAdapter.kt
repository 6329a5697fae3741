/*
 * Converts EventGatePayload to and from a JSON object that holds a single events array, reading
 * each element through a list adapter obtained from the Moshi instance. The events key is
 * required: a JSON null throws as unexpected, and an absent key throws as missing once the object
 * closes. Any other key is skipped with its value.
 */
package com.peltador.android.eventtracker.eventgate.envelope

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import unnamed.t2b

class EventGatePayloadJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EventGatePayload>() {
    private val options =
        JsonReader.Options.of(
            "events",
        )

    private val listOfEventGateSessionEnvelopeAdapter: JsonAdapter<List<EventGateSessionEnvelope>> =
        moshi.adapter(
            t2b.d(
                List::class.java,
                EventGateSessionEnvelope::class.java,
            ),
            emptySet(),
            "events",
        )

    override fun fromJson(reader: JsonReader): EventGatePayload {
        var events: List<EventGateSessionEnvelope>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An empty array is accepted and yields an empty list; only null is rejected.
                    events = listOfEventGateSessionEnvelopeAdapter.fromJson(reader)
                    if (events == null) {
                        throw Util.unexpectedNull("events", "events", reader)
                    }
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return EventGatePayload(
            events =
                events ?: throw
                    Util.missingProperty(
                        "events",
                        "events",
                        reader,
                    ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: EventGatePayload?,
    ) {
        // A null payload cannot be written without the nullSafe wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("events")
        listOfEventGateSessionEnvelopeAdapter.toJson(writer, value.events)
        writer.endObject()
    }

    /**
     * 38 is 20 for GeneratedJsonAdapter, 16 for EventGatePayload and two parentheses.
     */
    override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter(EventGatePayload)") }
}
