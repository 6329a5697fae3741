/*
 * Reads and writes SecondaryByline as a JSON object with the keys names and prefix. fromJson
 * collects each known key's value through its delegate adapter, skips every other key, and builds
 * the byline after endObject. toJson always writes names and then prefix.
 */
package com.peltador.cooking.restmodels.models.savedresponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SecondaryBylineJsonAdapter(moshi: Moshi) : JsonAdapter<SecondaryByline>() {
    private val options: JsonReader.Options = JsonReader.Options.of("names", "prefix")

    /**
     * Built as a parameterized List<String> type, so Moshi supplies a list adapter whose elements
     * are strings.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "names")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "prefix")

    /**
     * GeneratedJsonAdapter(SecondaryByline) is 21 + 15 + 1 = 37 characters.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("SecondaryByline").append(')')
    }

    override fun fromJson(reader: JsonReader): SecondaryByline {
        reader.beginObject()
        var names: List<String>? = null
        var prefix: String? = null
        while (reader.hasNext()) {
            // An unknown key needs both skipName and skipValue; otherwise the reader would be left
            // on its value. Absent keys leave names or prefix null.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> names = nullableListOfStringAdapter.fromJson(reader)
                1 -> prefix = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return SecondaryByline(
            names = names,
            prefix = prefix
        )
    }

    override fun toJson(writer: JsonWriter, value_: SecondaryByline?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("names")
        nullableListOfStringAdapter.toJson(writer, value_.names)
        writer.name("prefix")
        nullableStringAdapter.toJson(writer, value_.prefix)
        writer.endObject()
    }
}
