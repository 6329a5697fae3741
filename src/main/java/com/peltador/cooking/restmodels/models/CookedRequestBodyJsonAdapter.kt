/*
 * Reads and writes CookedRequestBody as a one-field JSON object with Moshi. fromJson keeps only
 * "id", skips every other key, and fails if id is absent or null. toJson writes the id back under
 * the same key.
 */
package com.peltador.cooking.restmodels.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CookedRequestBodyJsonAdapter(moshi: Moshi) : JsonAdapter<CookedRequestBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): CookedRequestBody {
        // The boxed Long? stays null until the key is seen, which is how a missing id is detected
        // after the loop; a repeated key keeps its last value.
        var id: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null fails here with unexpectedNull, before the missingProperty check is
                // reached.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return CookedRequestBody(
                id = id ?: throw Util.missingProperty("id", "id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CookedRequestBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    override fun toString(): String {
        // 39 is the exact output length: 21 + 17 characters for "CookedRequestBody" + 1.
        return (StringBuilder(39)).run {
            append("GeneratedJsonAdapter(")
            append("CookedRequestBody")
            append(')')
            toString()
        }
    }
}
