/*
 * Reads and writes Rendition as a JSON object whose four keys id, duration, url and width are all
 * required. fromJson collects each key into a nullable local and ignores unknown keys. After the
 * object closes it builds Rendition, failing if any key was never seen. toJson writes all four
 * keys in a fixed order. A single long adapter serves both id and duration.
 */
package com.peltador.cooking.network.recipeDetail.responseModels

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RenditionJsonAdapter(moshi: Moshi) : JsonAdapter<Rendition>() {

    /**
     * Index order here matches the when branches in fromJson: 0 is id, 1 is duration, 2 is url and
     * 3 is width.
     */
    private val options: Options = Options.of("id", "duration", "url", "width")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "width")

    override fun toString(): String = "GeneratedJsonAdapter(Rendition)"

    override fun fromJson(reader: JsonReader): Rendition {
        reader.beginObject()

        // Locals start as null, so after the loop a null means the key never appeared, and that is
        // then reported as a missing property.
        var id: Long? = null
        var duration: Long? = null
        var url: String? = null
        var width: Int? = null

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A value that reads as null fails at once through unexpectedNull, which names the
                // property and the JSON key and takes the reader for its position. This keeps null
                // out of the locals.
                0 -> id = this.longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id",
                    "id",
                    reader
                )
                1 -> duration = this.longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "duration",
                    "duration",
                    reader
                )
                2 -> url = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "url",
                    "url",
                    reader
                )
                3 -> width = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "width",
                    "width",
                    reader
                )
            }
        }
        reader.endObject()
        // Any local still null here means its key was absent; for example,
        // {"id":1,"url":"a","width":2} sets three locals and then fails on duration.
        return Rendition(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            duration = duration ?: throw Util.missingProperty("duration", "duration", reader),
            url = url ?: throw Util.missingProperty("url", "url", reader),
            width = width ?: throw Util.missingProperty("width", "width", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Rendition?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.longAdapter.toJson(writer, value_.id)

        writer.name("duration")
        this.longAdapter.toJson(writer, value_.duration)

        writer.name("url")
        this.stringAdapter.toJson(writer, value_.url)

        writer.name("width")
        this.intAdapter.toJson(writer, value_.width)

        writer.endObject()
    }
}
