/*
 * Reads and writes NYTCodeCookie as a JSON object with the keys "value" and "name", with "name"
 * mapped to id. fromJson walks the object once and matches each key by its index in options. It
 * rejects a key set to null as soon as it is read, and a missing key only after the object is
 * closed. toJson writes both keys in a fixed order, so a cookie that is read and then written
 * keeps the same key names.
 */
package com.peltador.android.subauth.core.auth.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Json adapter for [NYTCodeCookie] class to provide name mapping for cookie values and ids
 */
internal class NYTCodeCookieJsonAdapter(moshi: Moshi) : JsonAdapter<NYTCodeCookie>() {
    /**
     * selectName returns 0 for "value", 1 for "name" and -1 for any other key, so the branches in
     * fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("value", "name")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "value"
    )

    override fun fromJson(reader: JsonReader): NYTCodeCookie {
        var valueOfValue: String? = null
        var valueOfId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one, because each
            // branch just reassigns its variable.
            when (reader.selectName(options)) {
                0 -> {
                    valueOfValue = stringAdapter.fromJson(reader)
                    if (valueOfValue == null) {
                        // This catches an explicit null such as {"value":null}, which would
                        // otherwise reach the missing-key check below.
                        throw Util.unexpectedNull("value__", "value", reader)
                    }
                }
                1 -> {
                    valueOfId = stringAdapter.fromJson(reader)
                    if (valueOfId == null) {
                        throw Util.unexpectedNull("id", "name", reader)
                    }
                }
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // reply are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // This check runs only after endObject, so {"name":"a"} reads cleanly and then fails here
        // for the missing "value".
        if (valueOfValue == null) {
            throw Util.missingProperty("value__", "value", reader)
        }
        if (valueOfId == null) {
            throw Util.missingProperty("id", "name", reader)
        }
        return NYTCodeCookie(
            valueOfValue,
            valueOfId
        )
    }

    /**
     * A null cookie throws instead of writing JSON null, so callers writing nullable values need
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: NYTCodeCookie?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.name("name")
        stringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(NYTCodeCookie)"
    }
}
