/*
 * Reads and writes NutritionalInformation as a JSON object with three required string keys,
 * reusing a single non-null string adapter for all of them. fromJson accepts the keys in any order
 * and ignores extra ones, then checks each value once the object closes. toJson writes header,
 * description and source in that order.
 */
package com.peltador.cooking.network.modelslegacy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NutritionalInformationJsonAdapter(moshi: Moshi) : JsonAdapter<NutritionalInformation>() {
    private val options: JsonReader.Options = JsonReader.Options.of("header", "description", "source")

    /**
     * One adapter covers every field because all three share the same non-nullable String type.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "header")

    override fun fromJson(reader: JsonReader): NutritionalInformation {
        reader.beginObject()
        var header: String? = null
        var description: String? = null
        var source: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Each branch throws as soon as a JSON null arrives, before the remaining keys are
                // read.
                0 -> header = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("header_", "header", reader)
                1 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
                2 -> source = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("source", "source", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in constructor-argument order, so if both header and source are missing
        // the error reports header.
        return NutritionalInformation(
                header = header ?: throw Util.missingProperty("header_", "header", reader),
                description = description ?: throw Util.missingProperty("description", "description", reader),
                source = source ?: throw Util.missingProperty("source", "source", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: NutritionalInformation?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("header")
        stringAdapter.toJson(writer, value.header)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("source")
        stringAdapter.toJson(writer, value.source)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NutritionalInformation)"
}
