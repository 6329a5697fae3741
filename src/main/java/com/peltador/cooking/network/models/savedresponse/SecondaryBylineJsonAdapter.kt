/*
 * Converts between JSON objects and SecondaryByline for Moshi. fromJson reads names as a list of
 * strings and prefix as a string, skipping unknown keys. Both fields are nullable, so an absent or
 * null key leaves that field null and nothing throws. toJson writes names then prefix, and throws
 * on a null SecondaryByline unless wrapped with nullSafe().
 */
package com.peltador.cooking.network.models.savedresponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SecondaryBylineJsonAdapter(moshi: Moshi) : JsonAdapter<SecondaryByline>() {
    /**
     * Index 0 is names and 1 is prefix, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("names", "prefix")
    /**
     * The parameterized type makes Moshi decode a JSON array of strings into List<String>; a JSON
     * null yields null.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter<List<String>?>(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "names"
        )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(), "prefix"
    )

    override fun toString(): String {
        return "GeneratedJsonAdapter(SecondaryByline)"
    }

    override fun fromJson(reader: JsonReader): SecondaryByline {
        var names: List<String>? = null
        var prefix: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Name and value are both skipped so the loop resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
                0 -> names = this.nullableListOfStringAdapter.fromJson(reader)
                1 -> prefix = this.nullableStringAdapter.fromJson(reader)
                else -> {
                    continue
                }
            }
        }
        reader.endObject()
        // A repeated key keeps its last value, since each match overwrites the local.
        return SecondaryByline(names, prefix)
    }

    override fun toJson(writer: JsonWriter, value: SecondaryByline?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("names")
            // A null names list goes through the nullable list adapter and is written as a JSON
            // null.
            this.nullableListOfStringAdapter.toJson(writer, value.names)
            writer.name("prefix")
            this.nullableStringAdapter.toJson(writer, value.prefix)
            writer.endObject()
        }
    }
}
