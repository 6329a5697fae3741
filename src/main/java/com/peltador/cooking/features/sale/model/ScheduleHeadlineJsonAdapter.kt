/*
 * Reads and writes ScheduleHeadline as a JSON object, mirroring the paywall copy adapter with text
 * in place of copy. Parsing fills nullable locals in whatever key order the JSON uses.
 * Construction is deferred until endObject, so required-field checks see the complete object.
 * Serialization emits the keys in declaration order.
 */
package com.peltador.cooking.features.sale.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ScheduleHeadlineJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ScheduleHeadline>() {

    /**
     * The list order defines the selectName indices used below. Reordering it without updating the
     * when branches would assign values to the wrong fields.
     */
    private val options = JsonReader.Options.of(
        "startTimeInterval",
        "endTimeInterval",
        "text"
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "startTimeInterval")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "text")

    override fun fromJson(reader: JsonReader): ScheduleHeadline {
        reader.beginObject()
        var startTimeInterval: Long? = null
        var endTimeInterval: Long? = null
        var text: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null interval value is rejected at once, naming the field and the reader path.
                0 -> startTimeInterval = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("startTimeInterval", "startTimeInterval", reader)
                1 -> endTimeInterval = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("endTimeInterval", "endTimeInterval", reader)
                // A JSON null or a string are both accepted for text.
                2 -> text = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are tolerated, so extra server fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Missing intervals fail here. For example, {"text": "x"} throws missingProperty for
        // startTimeInterval first, because it is evaluated before endTimeInterval.
        return ScheduleHeadline(
            startTimeInterval = startTimeInterval
                ?: throw Util.missingProperty("startTimeInterval", "startTimeInterval", reader),
            endTimeInterval = endTimeInterval
                ?: throw Util.missingProperty("endTimeInterval", "endTimeInterval", reader),
            text = text
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ScheduleHeadline?
    ) {
        if (value_ == null) {
            // Nullable values need the nullSafe() wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("startTimeInterval")
        longAdapter.toJson(writer, value_.startTimeInterval)

        writer.name("endTimeInterval")
        longAdapter.toJson(writer, value_.endTimeInterval)

        writer.name("text")
        // A null text is handed to the nullable String adapter rather than skipped here.
        nullableStringAdapter.toJson(writer, value_.text)
        writer.endObject()
    }

    /**
     * The capacity of 38 matches the result: 21 characters for "GeneratedJsonAdapter(", 16 for
     * "ScheduleHeadline" and 1 for ")".
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("ScheduleHeadline").append(')')
    }
}
