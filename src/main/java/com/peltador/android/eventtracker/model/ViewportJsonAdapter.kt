/*
 * Converts Viewport objects to and from JSON with Moshi, using one Int adapter for both fields.
 * fromJson accepts the two names in any order and skips unknown names. It throws when either value
 * is null or missing. toJson writes width and then length.
 */
package com.peltador.android.eventtracker.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

@Suppress("DEPRECATION")
class ViewportJsonAdapter(moshi: Moshi) : JsonAdapter<Viewport>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
            "width",
            "length")

    /**
     * This adapter is requested with the width hint but is also used for length, since both fields
     * are plain Int.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "width")

    @ExperimentalStdlibApi
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Viewport").append(')')
    }

    override fun fromJson(reader: JsonReader): Viewport {
        var width: Int? = null
        var length: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is width and 1 is length, matching the order in options. -1 means a name
            // that was not recognised.
            when (reader.selectName(options)) {
                0 -> width = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("width", "width",
                        reader)
                1 -> length = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("length",
                        "length", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"length":5,"width":3,"x":1} skips x and yields Viewport(3, 5). Leaving out
        // width throws a missing-property error instead.
        return Viewport(
                width = width ?: throw Util.missingProperty("width", "width", reader),
                length = length ?: throw Util.missingProperty("length", "length", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Viewport?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("width")
        intAdapter.toJson(writer, value_.width)
        writer.name("length")
        intAdapter.toJson(writer, value_.length)
        writer.endObject()
    }
}
