/*
 * Converts SecondaryByline to and from a JSON object with keys names and prefix. Any other key is
 * skipped, and an absent key leaves its field null. toJson writes both keys in that order.
 */
package com.peltador.cooking.features.inspiration.model.api.personalizedvideosresponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

class SecondaryBylineJsonAdapter(moshi: Moshi) : JsonAdapter<SecondaryByline>() {
    private val options: JsonReader.Options = JsonReader.Options.of("names", "prefix")

    /**
     * The elements are typed Any, so Moshi's object adapter decodes each one by its JSON kind:
     * strings stay String, numbers become Double and objects become maps. For example, ["x", 2]
     * reads as listOf("x", 2.0). On write, each element is encoded by its runtime type.
     */
    private val nullableListOfAnyAdapter: JsonAdapter<List<Any>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(),
                    "names")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "prefix")

    override fun toString(): String = "GeneratedJsonAdapter(SecondaryByline)"

    /**
     * A repeated key overwrites the earlier value, and {} yields both fields null.
     */
    override fun fromJson(reader: JsonReader): SecondaryByline {
        var names: List<Any>? = null
        var prefix: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    names = nullableListOfAnyAdapter.fromJson(reader)
                }

                1 -> {
                    prefix = nullableStringAdapter.fromJson(reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SecondaryByline(
                names = names,
                prefix = prefix
        )
    }

    override fun toJson(writer: JsonWriter, value: SecondaryByline?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("names")
        nullableListOfAnyAdapter.toJson(writer, value.names)
        writer.name("prefix")
        nullableStringAdapter.toJson(writer, value.prefix)
        writer.endObject()
    }
}
