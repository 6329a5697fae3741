package com.peltador.android.eventtracker.eventgate.envelope

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter as JsonWriter2

/**
 * Reads and writes EgMetadata as a JSON object with six keys, all required and none allowed to be
 * JSON null.
 */
class EgMetadataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EgMetadata>() {
    /**
     * selectName returns the index of the matched key in this list, so this order must match the
     * branch numbers in fromJson.
     */
    private val options =
        JsonReader.Options.of(
            "client_type",
            "client_timestamp",
            "source_app",
            "event_type",
            "event_key",
            "tid",
        )

    /**
     * One String adapter serves all four string fields. The name passed is only the first of them.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "clientType",
        )

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(
            Long::class.java,
            emptySet(),
            "clientTimestamp",
        )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.java,
            emptySet(),
            "tid",
        )

    /**
     * A repeated key overwrites the earlier value, so the last one wins. A key present with JSON
     * null fails as soon as it is read. A key left out fails only after the whole object has been
     * read, and the error names the first missing field in constructor order.
     */
    override fun fromJson(reader: JsonReader): EgMetadata {
        var clientType: String? = null
        var clientTimestamp: Long? = null
        var sourceApp: String? = null
        var eventType: String? = null
        var eventKey: String? = null
        var tid: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    clientType = stringAdapter.fromJson(reader)
                    if (clientType == null) {
                        throw Util.unexpectedNull("clientType", "client_type", reader)
                    }
                }

                1 -> {
                    clientTimestamp = longAdapter.fromJson(reader)
                    if (clientTimestamp == null) {
                        throw Util.unexpectedNull("clientTimestamp", "client_timestamp", reader)
                    }
                }

                2 -> {
                    sourceApp = stringAdapter.fromJson(reader)
                    if (sourceApp == null) {
                        throw Util.unexpectedNull("sourceApp", "source_app", reader)
                    }
                }

                3 -> {
                    eventType = stringAdapter.fromJson(reader)
                    if (eventType == null) {
                        throw Util.unexpectedNull("eventType", "event_type", reader)
                    }
                }

                4 -> {
                    eventKey = stringAdapter.fromJson(reader)
                    if (eventKey == null) {
                        throw Util.unexpectedNull("eventKey", "event_key", reader)
                    }
                }

                5 -> {
                    tid = intAdapter.fromJson(reader)
                    if (tid == null) {
                        throw Util.unexpectedNull("tid", "tid", reader)
                    }
                }

                -1 -> {
                    // Unrecognised keys and their values are discarded without error, so objects
                    // that carry extra keys still parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return EgMetadata(
            clientType =
                clientType ?: throw
                    Util.missingProperty(
                        "clientType",
                        "client_type",
                        reader,
                    ),
            clientTimestamp =
                clientTimestamp ?: throw
                    Util.missingProperty(
                        "clientTimestamp",
                        "client_timestamp",
                        reader,
                    ),
            sourceApp =
                sourceApp ?: throw
                    Util.missingProperty(
                        "sourceApp",
                        "source_app",
                        reader,
                    ),
            eventType =
                eventType ?: throw
                    Util.missingProperty(
                        "eventType",
                        "event_type",
                        reader,
                    ),
            eventKey =
                eventKey ?: throw
                    Util.missingProperty(
                        "eventKey",
                        "event_key",
                        reader,
                    ),
            tid =
                tid ?: throw
                    Util.missingProperty(
                        "tid",
                        "tid",
                        reader,
                    ),
        )
    }

    override fun toJson(
        writer: JsonWriter2,
        value: EgMetadata?,
    ) {
        // Nullable values have to go through nullSafe(). A null here throws instead of being
        // written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All six keys are written every time, in the same order as the options list.
        writer.beginObject()
        writer.name("client_type")
        stringAdapter.toJson(writer, value.clientType)
        writer.name("client_timestamp")
        longAdapter.toJson(writer, value.clientTimestamp)
        writer.name("source_app")
        stringAdapter.toJson(writer, value.sourceApp)
        writer.name("event_type")
        stringAdapter.toJson(writer, value.eventType)
        writer.name("event_key")
        stringAdapter.toJson(writer, value.eventKey)
        writer.name("tid")
        intAdapter.toJson(writer, value.tid)
        writer.endObject()
    }

    override fun toString(): String = buildString(32) { append("GeneratedJsonAdapter(EgMetadata)") }
}
