/*
 * Converts BannerUrgencyMessage to and from JSON for Moshi. fromJson walks the object once,
 * matches each key against a fixed name table, keeps each value in a nullable local and builds the
 * message only after the object is closed. toJson writes the three fields in the same fixed order.
 */
package com.peltador.cooking.activity.launchpad

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BannerUrgencyMessageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BannerUrgencyMessage>() {
    /**
     * selectName returns an index into this list, so its order must match the branches in
     * fromJson: 0 start, 1 end, 2 text.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("startTimeInterval",
        "endTimeInterval", "text")

    /**
     * One adapter for primitive long serves both interval fields.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "startTimeInterval")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "text")

    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("BannerUrgencyMessage").append(')') }

    override fun fromJson(reader: JsonReader): BannerUrgencyMessage {
        // Locals start as null so a key that never appears can be told apart from one that was
        // read.
        var startTimeInterval: Long? = null
        var endTimeInterval: Long? = null
        var text: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    startTimeInterval = this.longAdapter.fromJson(reader)
                    // An explicit JSON null for a required interval throws at once instead of
                    // being stored.
                    if (startTimeInterval == null) {
                        throw Util.unexpectedNull("startTimeInterval", "startTimeInterval", reader)
                    }
                }
                1 -> {
                    endTimeInterval = this.longAdapter.fromJson(reader)
                    if (endTimeInterval == null) {
                        throw Util.unexpectedNull("endTimeInterval", "endTimeInterval", reader)
                    }
                }
                2 -> {
                    // Null is accepted here, and if a key repeats, the last value read wins for
                    // every field.
                    text = this.nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are skipped by name and then by value, so extra server fields
                    // do not break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required key missing from the object throws missingProperty; for example
        // {"startTimeInterval":1,"text":"x"} fails on endTimeInterval.
        return BannerUrgencyMessage(
            startTimeInterval = startTimeInterval ?: throw Util.missingProperty("startTimeInterval",
                "startTimeInterval", reader),
            endTimeInterval = endTimeInterval ?: throw Util.missingProperty("endTimeInterval",
                "endTimeInterval", reader),
            text = text
        )
    }

    override fun toJson(writer: JsonWriter, value: BannerUrgencyMessage?) {
        // A null message is rejected; callers must wrap the adapter with nullSafe to write null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("startTimeInterval")
        this.longAdapter.toJson(writer, value.startTimeInterval)
        writer.name("endTimeInterval")
        this.longAdapter.toJson(writer, value.endTimeInterval)
        writer.name("text")
        this.nullableStringAdapter.toJson(writer, value.text)
        writer.endObject()
    }
}
