/*
 * Reads and writes CreateCollectionRequestBody as a JSON object with one required "name" string,
 * using a String adapter from Moshi. fromJson skips any other key and throws if name is missing or
 * null. toJson writes only the name.
 */
package com.peltador.cooking.restmodels.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreateCollectionRequestBodyJsonAdapter(moshi: Moshi) :
        JsonAdapter<CreateCollectionRequestBody>() {
    /**
     * With a single option, selectName returns 0 for "name" and -1 for every other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    override fun fromJson(reader: JsonReader): CreateCollectionRequestBody {
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null is rejected here, while an absent key is rejected after the loop by
                // missingProperty.
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return CreateCollectionRequestBody(
                name = name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CreateCollectionRequestBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }

    override fun toString(): String {
        // 49 = 21 for "GeneratedJsonAdapter(" + 27 for "CreateCollectionRequestBody" + 1 for ")".
        return (StringBuilder(49)).run {
            append("GeneratedJsonAdapter(")
            append("CreateCollectionRequestBody")
            append(')')
            toString()
        }
    }
}
