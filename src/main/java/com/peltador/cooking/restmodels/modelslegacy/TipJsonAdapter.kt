/*
 * Converts a JSON object with a single required description key to and from a Tip. Other keys are
 * skipped, and the Tip is created only after the closing brace, so a missing description fails
 * after the full object is consumed.
 */
package com.peltador.cooking.restmodels.modelslegacy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class TipJsonAdapter(moshi: Moshi) : JsonAdapter<Tip>() {
    private val options: JsonReader.Options = JsonReader.Options.of("description")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "description")

    override fun fromJson(reader: JsonReader): Tip {
        var description: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> description = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("description", "description", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value is skipped whole, even a nested object or array, so the loop
                    // resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Tip(
                description = description ?: throw missingProperty("description", "description",
                        reader)
        )
    }

    /**
     * A null Tip throws rather than writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: Tip?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }
        writer.beginObject()
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }

    /**
     * Capacity 25 matches GeneratedJsonAdapter(Tip) exactly: 21 + 3 + 1 characters.
     */
    override fun toString(): String = buildString(25) {
        append("GeneratedJsonAdapter(").append("Tip").append(')')
    }
}
