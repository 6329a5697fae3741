/*
 * Converts CookingTime to and from JSON with Moshi's streaming API; both keys are strings, so one
 * string delegate serves display and minutes, and a missing key leaves its property null.
 */
package com.peltador.cooking.features.inspiration.model.api.personalizedvideosresponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class CookingTimeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CookingTime?>() {
    /**
     * Index 0 is display and 1 is minutes, matching the when branches in fromJson.
     */
    private val options: com.squareup.moshi.JsonReader.Options = JsonReader.Options.of("display", "minutes")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "display")

    /**
     * 33 is the exact result length: 21 for the prefix, 11 for CookingTime and 1 for the
     * parenthesis.
     */
    public override fun toString(): String =
        buildString(33) { append("GeneratedJsonAdapter(").append("CookingTime").append(')') }

    public override fun fromJson(reader: JsonReader): CookingTime? {
        var display: String? = null
        var minutes: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> display = nullableStringAdapter.fromJson(reader)
                1 -> minutes = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well keeps the reader on the next key, so extra keys
                    // do not break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CookingTime(
            display = display,
            minutes = minutes
        )
    }

    public override fun toJson(writer: JsonWriter, value_: CookingTime?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("display")
        nullableStringAdapter.toJson(writer, value_.display)
        writer.name("minutes")
        nullableStringAdapter.toJson(writer, value_.minutes)
        writer.endObject()
    }
}
