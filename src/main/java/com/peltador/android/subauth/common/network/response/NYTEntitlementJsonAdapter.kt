/*
 * Converts NYTEntitlement to and from a JSON object with one required string key, "name". Other
 * keys are skipped, and reading fails if the name is null or absent.
 */
package com.peltador.android.subauth.common.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NYTEntitlementJsonAdapter(moshi: Moshi) : JsonAdapter<NYTEntitlement>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * No constructor parameter here has a default, so unlike the other adapters no mask or
     * reflective constructor is needed.
     */
    override fun fromJson(reader: JsonReader): NYTEntitlement {
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // If "name" repeats, the last non-null value wins; the first null aborts the
                    // read.
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
            }
        }
        reader.endObject()
        // An object without a "name" key, such as {}, fails here with missingProperty after the
        // whole object has been consumed.
        return NYTEntitlement(
            name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: NYTEntitlement?) {
        requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }

    override fun toString(): String {
        val stringBuilder = StringBuilder(36)
        stringBuilder.append("GeneratedJsonAdapter(")
        stringBuilder.append("NYTEntitlement")
        stringBuilder.append(')')
        return stringBuilder.toString()
    }
}
