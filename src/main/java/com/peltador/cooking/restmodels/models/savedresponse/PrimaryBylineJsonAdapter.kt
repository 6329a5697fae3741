/*
 * Maps PrimaryByline to and from a JSON object, with names as a string array and prefix as a
 * string. fromJson fills locals by option index and builds the object once the JSON object ends.
 * toJson writes both keys, even when they are null.
 */
package com.peltador.cooking.restmodels.models.savedresponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PrimaryBylineJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PrimaryByline>() {
    private val options: JsonReader.Options = JsonReader.Options.of("names", "prefix")

    /**
     * Built with Types.newParameterizedType so that Moshi resolves List<String> rather than a raw
     * List; a JSON null for names decodes to null.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "names")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "prefix")

    override fun toString(): String =
        StringBuilder(35).apply {
            append("GeneratedJsonAdapter(").append("PrimaryByline").append(')')
        }.toString()

    override fun fromJson(reader: JsonReader): PrimaryByline {
        var names: List<String>? = null
        var prefix: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // An empty JSON array gives an empty list, not null, so callers must handle
                    // both cases.
                    names = this.nullableListOfStringAdapter.fromJson(reader)
                }
                1 -> {
                    prefix = this.nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys, such as one holding a nested object, are consumed whole so
                    // that the loop resumes at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PrimaryByline(
            names = names,
            prefix = prefix
        )
    }

    override fun toJson(writer: JsonWriter, value_: PrimaryByline?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("names")
        this.nullableListOfStringAdapter.toJson(writer, value_.names)
        writer.name("prefix")
        this.nullableStringAdapter.toJson(writer, value_.prefix)
        writer.endObject()
    }
}
