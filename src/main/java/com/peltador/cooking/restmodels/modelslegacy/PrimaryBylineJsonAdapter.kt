/*
 * Converts PrimaryByline to and from a JSON object holding a string prefix and an array of string
 * names. The list adapter is built from a parameterized List<String> type so that Moshi can
 * resolve the element adapter. fromJson gathers both keys in any order, skips unknown ones and
 * throws if either is null or absent; toJson writes prefix, then names.
 */
package com.peltador.cooking.restmodels.modelslegacy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PrimaryBylineJsonAdapter(moshi: Moshi) : JsonAdapter<PrimaryByline>() {
    private val options: JsonReader.Options = JsonReader.Options.of("prefix", "names")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "prefix")

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter<List<String>>(
        Types.newParameterizedType(
            List::class.java, String::class.java
        ), emptySet(), "names")

    override fun fromJson(reader: JsonReader): PrimaryByline {
        reader.beginObject()
        var prefix: String? = null
        var names: List<String>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> prefix = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("prefix",
                    "prefix", reader)
                // An empty names array is accepted; only a null or missing array fails.
                1 -> names = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("names",
                    "names", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"prefix":"By","names":["A"],"x":1}, the x entry is skipped and the result is
        // PrimaryByline("By", ["A"]).
        return PrimaryByline(
            prefix = prefix ?: throw Util.missingProperty("prefix", "prefix", reader),
            names = names ?: throw Util.missingProperty("names", "names", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PrimaryByline?) {
        // Callers that may pass null must wrap this adapter with nullSafe(), or this throws
        // NullPointerException.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("prefix")
        stringAdapter.toJson(writer, value_.prefix)
        writer.name("names")
        listOfStringAdapter.toJson(writer, value_.names)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"PrimaryByline"})"
}
