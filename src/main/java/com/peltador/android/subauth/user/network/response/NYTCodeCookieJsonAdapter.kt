/*
 * Moshi adapter that converts NYTCodeCookie to and from a JSON object keyed "value" and "name",
 * the latter stored as id. Reading keeps the last value seen for each key and builds the cookie
 * only after the object closes; writing emits both keys in that order.
 */
package com.peltador.android.subauth.user.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes [NYTCodeCookie], mapping the JSON key "name" to [NYTCodeCookie.id].
 */
class NYTCodeCookieJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NYTCodeCookie>() {

    /**
     * Order matters: selectName returns 0 for "value" and 1 for "name", matching the when branches
     * below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("value", "name")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "value")

    override fun toString(): String {
        return "GeneratedJsonAdapter(NYTCodeCookie)"
    }

    override fun fromJson(reader: JsonReader): NYTCodeCookie {
        var value: String? = null
        var id: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws at once, while a missing key is caught after the
                // loop.
                0 -> value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
                1 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "name", reader)
                -1 -> {
                    // Unknown keys are skipped with their values, so extra fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return NYTCodeCookie(
            value = value ?: throw Util.missingProperty("value__", "value", reader),
            id = id ?: throw Util.missingProperty("id", "name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: NYTCodeCookie?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("value")
        stringAdapter.toJson(writer, value.value)
        writer.name("name")
        stringAdapter.toJson(writer, value.id)
        writer.endObject()
    }
}
