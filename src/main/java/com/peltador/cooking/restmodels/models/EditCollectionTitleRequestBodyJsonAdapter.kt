/*
 * Converts EditCollectionTitleRequestBody to and from a JSON object with one optional name key.
 * fromJson accepts the key missing or null, and both give a body whose name is null; it skips
 * every other key. toJson always writes the name key and passes a null name on to the string
 * adapter.
 */
package com.peltador.cooking.restmodels.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EditCollectionTitleRequestBodyJsonAdapter(moshi: Moshi) : JsonAdapter<EditCollectionTitleRequestBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): EditCollectionTitleRequestBody {
        reader.beginObject()
        var name: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return EditCollectionTitleRequestBody(
            name = name
        )
    }

    /**
     * A null body is refused rather than written as a JSON null. Callers that need nulls must wrap
     * this adapter with nullSafe, as the message says.
     */
    override fun toJson(writer: JsonWriter, value_: EditCollectionTitleRequestBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(EditCollectionTitleRequestBody)"
    }
}
