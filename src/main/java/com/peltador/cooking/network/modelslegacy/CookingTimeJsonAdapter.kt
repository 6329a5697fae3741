/*
 * Converts CookingTime to and from a JSON object with one optional key, display, read and written
 * through a String adapter from the supplied Moshi.
 */
package com.peltador.cooking.network.modelslegacy

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter

public class CookingTimeJsonAdapter(moshi: Moshi) : JsonAdapter<CookingTime>() {
    private val options: JsonReader.Options = JsonReader.Options.of("display")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "display")

    override fun toString(): String = "GeneratedJsonAdapter(CookingTime)"

    /**
     * No key is required, so an empty object, an object holding only unknown keys, or "display":
     * null all yield CookingTime(display = null).
     */
    override fun fromJson(`reader`: JsonReader): CookingTime {
        var display: String? = null
        `reader`.beginObject()
        while (`reader`.hasNext()) {
            when (`reader`.selectName(options)) {
                0 -> display = nullableStringAdapter.fromJson(`reader`)
                -1 -> {
                    // Unknown name, skip it.
                    `reader`.skipName()
                    `reader`.skipValue()
                }
            }
        }
        `reader`.endObject()
        return CookingTime(
                display = display
        )
    }

    override fun toJson(writer: JsonWriter, value: CookingTime?) {
        // Null values are refused here; a nullSafe wrapper is needed to write a JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("display")
        nullableStringAdapter.toJson(writer, value.display)
        writer.endObject()
    }
}
