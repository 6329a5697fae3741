/*
 * Reads and writes a Rendition as a JSON object with keys height, type, url and width. fromJson
 * matches each key by its index in options, fills a local through one of two shared adapters, and
 * constructs the Rendition once the object closes. toJson writes the four keys back in that same
 * order.
 */
package com.peltador.cooking.features.inspiration.model.api.personalizedvideosresponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

class RenditionJsonAdapter(moshi: Moshi) : JsonAdapter<Rendition>() {
    /**
     * Indices 0 to 3 here select the when branches in fromJson. This order differs from the
     * constructor's order of type, height, width and url, so the constructor call uses named
     * arguments.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("height", "type", "url", "width")

    /**
     * Shared by height and width. A JSON null or a missing key leaves the field null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "height")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "type")

    override fun toString(): String = "GeneratedJsonAdapter(Rendition)"

    override fun fromJson(reader: JsonReader): Rendition {
        var height: Int? = null
        var type: String? = null
        var url: String? = null
        var width: Int? = null
        reader.beginObject(); while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    height = nullableIntAdapter.fromJson(reader)
                }
                1 -> {
                    type = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    url = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    width = nullableIntAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Rendition(
                type = type,
                height = height,
                width = width,
                url = url
        )
    }

    /**
     * A null Rendition is refused here. Null fields inside a Rendition are handed to the field
     * adapters.
     */
    override fun toJson(writer: JsonWriter, value: Rendition?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("height")
        nullableIntAdapter.toJson(writer, value.height)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.name("width")
        nullableIntAdapter.toJson(writer, value.width)
        writer.endObject()
    }
}
