/*
 * Moshi adapter between PresignedUrlDetail and a JSON object with required string keys "url" and
 * "filename". Both fields share one String adapter. Reading accepts the keys in any order and
 * skips unknown ones, and a null or absent key throws naming it.
 */
package com.peltador.android.bugreporting.data.models

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress(
    "DEPRECATION",
    "unused",
)
public class PresignedUrlDetailJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PresignedUrlDetail>() {
    /**
     * selectName returns 0 for "url", 1 for "filename" and -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url", "filename")

    /**
     * Shared by both fields for reading and writing.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
    emptySet(), "url")

    override fun fromJson(reader: JsonReader): PresignedUrlDetail {
        var url: String? = null
        var filename: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for either key throws at once.
                0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                1 -> filename = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("filename", "filename", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Drops the unknown value, whatever its shape.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"url":"x"} reads fine but then throws here for the missing filename.
        return PresignedUrlDetail(
            url = url ?: throw Util.missingProperty("url", "url", reader),
            filename = filename ?: throw Util.missingProperty("filename", "filename", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: PresignedUrlDetail?) {
        // Null is rejected; wrap with nullSafe() to allow it.
        checkNotNull(value) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("filename")
        stringAdapter.toJson(writer, value.filename)
        writer.endObject()
    }

    /**
     * Capacity 40 is the exact length: 21 for the prefix, 18 for the class name and 1 for the
     * bracket.
     */
    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("PresignedUrlDetail").append(')')
        }
}
