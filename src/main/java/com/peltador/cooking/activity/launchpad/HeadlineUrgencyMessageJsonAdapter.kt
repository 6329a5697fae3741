/*
 * Converts HeadlineUrgencyMessage to and from a JSON object through Moshi, using a Long adapter
 * for the two time intervals and a nullable String adapter for headline and subheadline. Reading
 * matches each key against a prebuilt options table by index, keeps each value in a local, and
 * builds the message only after the object closes. Both intervals are required, and null or absent
 * values raise an error. Writing emits all four keys in a fixed order.
 */
package com.peltador.cooking.activity.launchpad

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HeadlineUrgencyMessageJsonAdapter(moshi: Moshi) : JsonAdapter<HeadlineUrgencyMessage>() {
    /**
     * The order of these names sets the indices 0 to 3 that fromJson's when branches on, so
     * reordering them would misassign fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("startTimeInterval",
            "endTimeInterval",
            "headline",
            "subheadline")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType,
            emptySet(), "startTimeInterval")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "headline")

    override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("HeadlineUrgencyMessage").append(')')
        }

    override fun fromJson(reader: JsonReader): HeadlineUrgencyMessage {
        var startTimeInterval: Long? = null
        var endTimeInterval: Long? = null
        var headline: String? = null
        var subheadline: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for an interval throws here rather than being treated
                    // as absent; a repeated key simply overwrites the earlier value.
                    startTimeInterval = longAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("startTimeInterval", "startTimeInterval", reader)
                }
                1 -> {
                    endTimeInterval = longAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("endTimeInterval", "endTimeInterval", reader)
                }
                2 -> {
                    // Null is accepted, so {"headline":null} leaves headline null, just as
                    // omitting the key does.
                    headline = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    subheadline = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys are caught only here, so {"endTimeInterval":5} fails with a missing
        // startTimeInterval.
        return HeadlineUrgencyMessage(
            startTimeInterval = startTimeInterval ?: throw
                    Util.missingProperty("startTimeInterval", "startTimeInterval", reader),
            endTimeInterval = endTimeInterval ?: throw
                    Util.missingProperty("endTimeInterval", "endTimeInterval", reader),
            headline = headline,
            subheadline = subheadline)
    }

    override fun toJson(writer: JsonWriter, value: HeadlineUrgencyMessage?) {
        when (value) {
            // Null messages are rejected; callers needing nullable output must wrap this adapter
            // with nullSafe().
            null -> throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            else -> {
                writer.beginObject()
                writer.name("startTimeInterval")
                longAdapter.toJson(writer, value.startTimeInterval)
                writer.name("endTimeInterval")
                longAdapter.toJson(writer, value.endTimeInterval)
                writer.name("headline")
                nullableStringAdapter.toJson(writer, value.headline)
                writer.name("subheadline")
                nullableStringAdapter.toJson(writer, value.subheadline)
                writer.endObject()
            }
        }
    }
}
