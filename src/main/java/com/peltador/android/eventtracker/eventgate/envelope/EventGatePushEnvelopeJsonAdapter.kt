/*
 * Converts EventGatePushEnvelope to and from JSON with three required keys. eg_metadata goes
 * through the PushEventGateMetadata adapter, while client_metadata and payload share one map
 * adapter with String keys and values of any type. fromJson collects values in nullable locals,
 * skips unknown keys, and calls the constructor directly because no property has a default. An
 * explicit null for any key throws during the loop, and a missing key throws after endObject;
 * toJson writes the three keys in a fixed order.
 */
package com.peltador.android.eventtracker.eventgate.envelope

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import unnamed.t2b

class EventGatePushEnvelopeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EventGatePushEnvelope>() {
    /**
     * Indexes 0 to 2 here drive the when branches in fromJson, so the list order and the branch
     * numbers must change together.
     */
    private val options =
        JsonReader.Options.of(
            "eg_metadata",
            "client_metadata",
            "payload",
        )

    private val pushEventGateMetadataAdapter: JsonAdapter<PushEventGateMetadata> =
        moshi.adapter(
            PushEventGateMetadata::class.java,
            emptySet(),
            "egMetadata",
        )

    /**
     * One adapter serves both maps, although its lookup name mentions only clientMetadata.
     */
    private val mapOfStringNullableAnyAdapter: JsonAdapter<Map<String, Any?>> =
        moshi.adapter(
            t2b.d(
                Map::class.java,
                String::class.java,
                Any::class.java,
            ),
            emptySet(),
            "clientMetadata",
        )

    override fun fromJson(reader: JsonReader): EventGatePushEnvelope {
        var egMetadata: PushEventGateMetadata? = null
        var clientMetadata: Map<String, Any?>? = null
        var payload: Map<String, Any?>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    egMetadata = pushEventGateMetadataAdapter.fromJson(reader)
                    if (egMetadata == null) {
                        throw Util.unexpectedNull("egMetadata", "eg_metadata", reader)
                    }
                }

                1 -> {
                    clientMetadata = mapOfStringNullableAnyAdapter.fromJson(reader)
                    if (clientMetadata == null) {
                        throw Util.unexpectedNull("clientMetadata", "client_metadata", reader)
                    }
                }

                2 -> {
                    // An empty object {} is a valid payload; only a JSON null or a missing key
                    // fails.
                    payload = mapOfStringNullableAnyAdapter.fromJson(reader)
                    if (payload == null) {
                        throw Util.unexpectedNull("payload", "payload", reader)
                    }
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The absence checks run in argument order, so input lacking both eg_metadata and payload
        // reports eg_metadata.
        return EventGatePushEnvelope(
            egMetadata =
                egMetadata ?: throw
                    Util.missingProperty(
                        "egMetadata",
                        "eg_metadata",
                        reader,
                    ),
            clientMetadata =
                clientMetadata ?: throw
                    Util.missingProperty(
                        "clientMetadata",
                        "client_metadata",
                        reader,
                    ),
            payload =
                payload ?: throw
                    Util.missingProperty(
                        "payload",
                        "payload",
                        reader,
                    ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: EventGatePushEnvelope?,
    ) {
        // A null value throws here; writing null needs the nullSafe wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("eg_metadata")
        pushEventGateMetadataAdapter.toJson(writer, value.egMetadata)
        writer.name("client_metadata")
        mapOfStringNullableAnyAdapter.toJson(writer, value.clientMetadata)
        writer.name("payload")
        mapOfStringNullableAnyAdapter.toJson(writer, value.payload)
        writer.endObject()
    }

    /**
     * 43 is 20 for GeneratedJsonAdapter, 21 for EventGatePushEnvelope and two parentheses.
     */
    override fun toString(): String = buildString(43) { append("GeneratedJsonAdapter(EventGatePushEnvelope)") }
}
