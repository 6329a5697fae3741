/*
 * Converts Crop to and from a JSON object with Moshi. fromJson collects the four fields into
 * locals in whatever order they arrive, skips unknown names, and constructs Crop after endObject.
 * A repeated key keeps its last value. name and url must be present and non-null, while height and
 * width fall back to null when missing. toJson writes all four fields in declaration order.
 */
package com.peltador.cooking_network.recipeDetail.responseModels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CropJsonAdapter(moshi: Moshi) : JsonAdapter<Crop>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "url", "height", "width")

    /**
     * One adapter serves both name and url, since both have the non-null String type.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, setOf(), "name"
    )

    /**
     * javaObjectType asks for the boxed Integer type, so a JSON null can decode to a null field
     * instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, setOf(), "height"
    )

    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Crop").append(')')
    }

    override fun fromJson(reader: JsonReader): Crop {
        var name: String? = null
        var url: String? = null
        var height: Int? = null
        var width: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> url = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("url", "url", reader)
                2 -> height = nullableIntAdapter.fromJson(reader)
                3 -> width = nullableIntAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Absence is checked only here, after the whole object has been read. An explicit null was
        // already rejected inside the loop.
        return Crop(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            url = url ?: throw Util.missingProperty("url", "url", reader),
            height = height,
            width = width
        )
    }

    override fun toJson(writer: JsonWriter, value_: Crop?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("height")
        nullableIntAdapter.toJson(writer, value_.height)
        writer.name("width")
        nullableIntAdapter.toJson(writer, value_.width)
        writer.endObject()
    }
}
