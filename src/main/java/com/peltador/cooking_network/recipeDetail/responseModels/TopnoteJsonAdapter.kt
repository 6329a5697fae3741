/*
 * Converts Topnote to and from a JSON object holding one content string, with the String adapter
 * looked up once from the given Moshi. Unknown keys are skipped, and a missing or null content
 * throws, so every returned Topnote has its content set.
 */
package com.peltador.cooking_network.recipeDetail.responseModels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TopnoteJsonAdapter(moshi: Moshi) : JsonAdapter<Topnote>() {
    private val options: JsonReader.Options = JsonReader.Options.of("content")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "content")
    override fun fromJson(reader: JsonReader): Topnote {
        reader.beginObject()
        var content: String? = null
        while (reader.hasNext()) {
            // A repeated content key overwrites the earlier value, so the last one read is kept.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    content = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("content", "content",
                                    reader)
                }
            }
        }
        reader.endObject()
        if (content == null) {
            throw Util.missingProperty("content", "content", reader)
        }
        return Topnote(content)
    }

    override fun toJson(writer: JsonWriter, value: Topnote?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content")
        stringAdapter.toJson(writer, value.content)
        writer.endObject()
    }

    /**
     * 29 is 21 prefix characters, plus 7 for Topnote, plus 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Topnote").append(')')
    }
}
