/*
 * Converts CookingTime to and from a JSON object with Moshi. fromJson reads the fields in any
 * order into local variables, matches names through the options table and skips unknown ones, then
 * builds the object once the JSON object closes. minutes must be present and non-null in the
 * input, while display may be missing or null. toJson writes display and then minutes.
 */
package com.peltador.cooking_network.recipeDetail.responseModels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CookingTimeJsonAdapter(moshi: Moshi) : JsonAdapter<CookingTime>() {
    /**
     * selectName returns the position of the name in this list, so 0 is display and 1 is minutes.
     * Reordering the list means changing the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("display", "minutes")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, setOf(), "display"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, setOf(), "minutes"
    )

    /**
     * The capacity of 33 is the exact result length: 21 for the prefix, 11 for CookingTime and 1
     * for the closing bracket.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("CookingTime").append(')')
    }

    override fun fromJson(reader: JsonReader): CookingTime {
        var display: String? = null
        var minutes: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> display = nullableStringAdapter.fromJson(
                    reader)
                1 -> minutes = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("minutes", "minutes", reader)
            }
        }
        reader.endObject()
        return CookingTime(
            display = display,
            minutes = minutes ?: throw Util.missingProperty("minutes", "minutes", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CookingTime?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("display")
        nullableStringAdapter.toJson(writer, value_.display)
        writer.name("minutes")
        stringAdapter.toJson(writer, value_.minutes)
        writer.endObject()
    }
}
