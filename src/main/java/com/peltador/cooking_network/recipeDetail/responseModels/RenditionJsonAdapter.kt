/*
 * Converts JSON objects to and from Rendition using Moshi's streaming reader and writer, and all
 * four fields are required. Adapters for Long, String and Int are resolved once per adapter
 * instance, and the Long adapter serves both id and duration. fromJson stores each value in a
 * nullable local and throws as soon as a key carries JSON null. After the object ends, it throws
 * for any key it never saw. toJson writes id, duration, url and width in that order.
 */
package com.peltador.cooking_network.recipeDetail.responseModels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class RenditionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Rendition>() {

    private val options: JsonReader.Options = JsonReader.Options.of("id", "duration", "url", "width")

    /**
     * javaPrimitiveType requests the primitive long adapter, and for Long it is never null, so the
     * !! cannot fail.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!,
        kotlin.collections.emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, kotlin.collections.emptySet(), "url")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
        kotlin.collections.emptySet(), "width")

    override fun fromJson(reader: JsonReader): Rendition {
        var id: Long? = null
        var duration: Long? = null
        var url: String? = null
        var width: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For example, {"id": null} fails here, while {} passes the loop and fails later
                // at construction.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> duration = longAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("duration", "duration", reader)
                2 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                3 -> width = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("width", "width", reader)
                -1 -> {
                    // Unknown keys are skipped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The checks run in field order, so when both id and url are missing, the error names id.
        return Rendition(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            duration = duration ?: throw Util.missingProperty("duration", "duration", reader),
            url = url ?: throw Util.missingProperty("url", "url", reader),
            width = width ?: throw Util.missingProperty("width", "width", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Rendition?) {
        // Writing null is refused; callers must wrap this adapter with nullSafe for nullable
        // values.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("duration")
        longAdapter.toJson(writer, value.duration)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("width")
        intAdapter.toJson(writer, value.width)
        writer.endObject()
    }

    /**
     * 21 prefix characters, 9 for Rendition and 1 for the parenthesis give 31.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("Rendition").append(')') }
}
