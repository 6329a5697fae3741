/*
 * Converts PrimaryByline to and from a JSON object with a prefix string and a names array of
 * strings. Reading gathers both values while it skips unknown keys, and it requires each value to
 * be present and non-null. Writing emits prefix and then names.
 */
package com.peltador.cooking.network.modelslegacy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PrimaryBylineJsonAdapter(moshi: Moshi) : JsonAdapter<PrimaryByline>() {
    private val options: JsonReader.Options = JsonReader.Options.of("prefix", "names")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "prefix")

    /**
     * An empty array is accepted and gives an empty list; only a null or absent names value is
     * rejected.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "names")

    override fun fromJson(reader: JsonReader): PrimaryByline {
        reader.beginObject()
        var prefix: String? = null
        var names: List<String>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> prefix = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("prefix", "prefix", reader)
                // Example: {"prefix":"By","names":["A"],"extra":1} gives prefix By and one name,
                // and the -1 branch skips extra.
                1 -> names = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("names", "names", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PrimaryByline(
                prefix = prefix ?: throw Util.missingProperty("prefix", "prefix", reader),
                names = names ?: throw Util.missingProperty("names", "names", reader)
        )
    }

    /**
     * Throws on a null value instead of writing a JSON null; wrap this adapter with nullSafe to
     * allow nullable values.
     */
    override fun toJson(writer: JsonWriter, value: PrimaryByline?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("prefix")
        stringAdapter.toJson(writer, value.prefix)
        writer.name("names")
        listOfStringAdapter.toJson(writer, value.names)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PrimaryByline)"
}
