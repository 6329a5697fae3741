/*
 * Converts Tip to and from a JSON object whose only recognised key is description, read and
 * written through a String adapter obtained once from the given Moshi. Other keys are skipped, and
 * a missing or null description throws.
 */
package com.peltador.cooking_network.recipeDetail.responseModels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TipJsonAdapter(moshi: Moshi) : JsonAdapter<Tip>() {
    private val options: JsonReader.Options = JsonReader.Options.of("description")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "description")
    override fun fromJson(reader: JsonReader): Tip {
        reader.beginObject()
        var description: String? = null
        while (reader.hasNext()) {
            // With one option the match is 0 or -1; on -1 both the unknown name and its value must
            // be skipped to reach the next key.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    description = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("description", "description",
                                    reader)
                }
            }
        }
        reader.endObject()
        // Reaching the end of the object without a description key leaves the local null, and
        // reading fails here.
        if (description == null) {
            throw Util.missingProperty("description", "description", reader)
        }
        return Tip(description)
    }

    override fun toJson(writer: JsonWriter, value: Tip?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.endObject()
    }

    /**
     * 25 is 21 prefix characters, plus 3 for Tip, plus 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(25) {
        append("GeneratedJsonAdapter(").append("Tip").append(')')
    }
}
