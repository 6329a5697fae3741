/*
 * Converts a RecipeFolderName to and from a JSON object with a single "name" key. fromJson matches
 * each key against the options table and skips keys it does not know. It throws if name is null or
 * absent. toJson writes exactly that one key and rejects a null value.
 */
package com.peltador.cooking.network.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RecipeFolderNameJsonAdapter(moshi: Moshi) : JsonAdapter<RecipeFolderName>() {
    /**
     * selectName returns a key's position in this table, so 0 means name and -1 means any other
     * key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): RecipeFolderName {
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If name appears twice, the last value wins. An object with no name key throws
        // missingProperty here.
        return RecipeFolderName(
            name = name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RecipeFolderName?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(38) {
            append("GeneratedJsonAdapter(").append("RecipeFolderName").append(')')
        }
    }
}
