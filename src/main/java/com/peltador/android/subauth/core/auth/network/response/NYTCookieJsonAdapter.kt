/*
 * Reads and writes NYTCookie as a JSON object with the keys "name" and "cipheredValue", mapped to
 * id and value. fromJson steps through the object's keys and matches each one by its index in
 * options. It fails on a null value while reading, and on a missing key after the object ends.
 * toJson emits "name" first and then "cipheredValue", the same key names fromJson accepts.
 */
package com.peltador.android.subauth.core.auth.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Json adapter for [NYTCookie] class to provide name mapping for cookie values and ids
 */
internal class NYTCookieJsonAdapter(moshi: Moshi) : JsonAdapter<NYTCookie>() {
    /**
     * Here index 0 is "name" and index 1 is "cipheredValue", the reverse of the order in the
     * NYTCodeCookie adapter, and the branches below follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "cipheredValue")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): NYTCookie {
        var valueOfId: String? = null
        var valueOfValue: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A repeated "name" key overwrites the earlier value, so the last occurrence
                    // wins.
                    valueOfId = stringAdapter.fromJson(reader)
                    if (valueOfId == null) {
                        throw Util.unexpectedNull("id", "name", reader)
                    }
                }
                1 -> {
                    valueOfValue = stringAdapter.fromJson(reader)
                    if (valueOfValue == null) {
                        throw Util.unexpectedNull("value__", "cipheredValue", reader)
                    }
                }
                -1 -> {
                    // Unrecognised keys and their values are consumed and dropped, so other fields
                    // never cause a failure.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For {"cipheredValue":"x"}, reading succeeds, but valueOfId is still null here, so this
        // throws for "name".
        if (valueOfId == null) {
            throw Util.missingProperty("id", "name", reader)
        }
        if (valueOfValue == null) {
            throw Util.missingProperty("value__", "cipheredValue", reader)
        }
        return NYTCookie(
            valueOfId,
            valueOfValue
        )
    }

    /**
     * Passing null throws a NullPointerException rather than writing null, so nullable values must
     * be wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: NYTCookie?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.id)
        writer.name("cipheredValue")
        stringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(NYTCookie)"
    }
}
