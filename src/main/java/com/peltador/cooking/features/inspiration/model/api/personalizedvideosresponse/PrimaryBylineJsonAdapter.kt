/*
 * Converts PrimaryByline to and from JSON, reading names through a parameterized List<String>
 * adapter and prefix through a nullable String adapter. Keys may come in any order, unknown keys
 * are skipped along with their values, and absent keys leave properties null. Writing always emits
 * names, then prefix.
 */
package com.peltador.cooking.features.inspiration.model.api.personalizedvideosresponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PrimaryBylineJsonAdapter(moshi: Moshi) : JsonAdapter<PrimaryByline>() {
    private val options: JsonReader.Options = JsonReader.Options.of("names", "prefix")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "names")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "prefix")

    override fun fromJson(reader: JsonReader): PrimaryByline? {
        var names: List<String>? = null
        var prefix: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty JSON array gives an empty list, while a missing or null names key gives
                // null, so callers must handle both.
                0 -> names = nullableListOfStringAdapter.fromJson(reader)
                1 -> prefix = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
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

    override fun toJson(writer: JsonWriter, value: PrimaryByline?) {
        // Although the parameter is nullable, a null value throws NullPointerException here rather
        // than writing JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("names")
        nullableListOfStringAdapter.toJson(writer, value.names)
        writer.name("prefix")
        nullableStringAdapter.toJson(writer, value.prefix)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PrimaryByline)"
}
