/*
 * Reads and writes NutritionalInformation as a JSON object with three string fields: header,
 * description and source. One non-null String adapter serves all three, because they share a type
 * and none may be null. fromJson accepts the keys in any order, skips unknown ones and builds the
 * object only once it is closed; toJson writes the three fields back in a fixed order.
 */
package com.peltador.cooking.restmodels.modelslegacy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NutritionalInformationJsonAdapter(moshi: Moshi) : JsonAdapter<NutritionalInformation>() {
    /**
     * The indices returned by selectName follow this order: header is 0, description 1 and source
     * 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("header", "description", "source")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "header")

    override fun fromJson(reader: JsonReader): NutritionalInformation {
        reader.beginObject()
        var header: String? = null
        var description: String? = null
        var source: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for any of the three fields is rejected here, before the
                // object ends.
                0 -> header = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("header_",
                    "header", reader)
                1 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
                    "description", reader)
                2 -> source = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("source",
                    "source", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, and that fails here;
        // {"header":"h","description":"d"} throws for source.
        return NutritionalInformation(
            header = header ?: throw Util.missingProperty("header_", "header", reader),
            description = description ?: throw Util.missingProperty("description", "description",
                reader),
            source = source ?: throw Util.missingProperty("source", "source", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: NutritionalInformation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("header")
        stringAdapter.toJson(writer, value_.header)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("source")
        stringAdapter.toJson(writer, value_.source)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"NutritionalInformation"})"
}
