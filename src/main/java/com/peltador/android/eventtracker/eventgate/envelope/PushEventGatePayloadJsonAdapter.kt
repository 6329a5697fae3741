/*
 * Reads and writes PushEventGatePayload as a JSON object with one events key. The array itself
 * goes to a list adapter that Moshi builds for List<EventGatePushEnvelope> when this adapter is
 * constructed.
 */
package com.peltador.android.eventtracker.eventgate.envelope

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

class PushEventGatePayloadJsonAdapter(moshi: Moshi) : JsonAdapter<PushEventGatePayload>() {

    private val options: JsonReader.Options = JsonReader.Options.of("events")

    /**
     * The parameterized type carries the element type, so Moshi resolves an adapter for each
     * EventGatePushEnvelope item; it is built once and reused.
     */
    private val listOfEventGatePushEnvelopeAdapter: JsonAdapter<List<EventGatePushEnvelope>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, EventGatePushEnvelope::class.java),
                    emptySet(), "events")

    override fun fromJson(reader: JsonReader): PushEventGatePayload {
        var events: List<EventGatePushEnvelope>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys other than events are skipped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null for events is rejected immediately, while an empty array yields
                // an empty list that is accepted; a missing events key fails after endObject
                // instead.
                0 -> events = listOfEventGatePushEnvelopeAdapter.fromJson(reader) ?: throw Util.l(
                        "events",
                        "events", reader)
            }
        }
        reader.endObject()
        return PushEventGatePayload(
                events = events ?: throw Util.f("events", "events", reader))
    }

    override fun toJson(writer: JsonWriter, value_: PushEventGatePayload?) {
        if (value_ == null) {
            throw java.lang.NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("events")
        listOfEventGatePushEnvelopeAdapter.toJson(writer, value_.events)
        writer.endObject()
    }

    /**
     * 42 = 21 for the prefix + 20 for PushEventGatePayload + 1 for the paren.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("PushEventGatePayload").append(')')
    }
}
