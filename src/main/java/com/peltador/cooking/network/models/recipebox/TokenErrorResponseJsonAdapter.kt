/*
 * Converts TokenErrorResponse to and from JSON through a single "error" key. fromJson skips every
 * other key and builds the response from whatever error value it found. toJson writes that one key
 * back.
 */
package com.peltador.cooking.network.models.recipebox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TokenErrorResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<com.peltador.cooking.network.models.recipebox.TokenErrorResponse>() {
    private val options: JsonReader.Options =
            JsonReader.Options.of("error")

    private val nullableStringAdapter: JsonAdapter<kotlin.String?> =
            moshi.adapter(kotlin.String::class.java, kotlin.collections.emptySet(), "error")

    override fun toString(): String {
        return "GeneratedJsonAdapter(TokenErrorResponse)"
    }

    override fun fromJson(reader: JsonReader):
            com.peltador.cooking.network.models.recipebox.TokenErrorResponse {
        var error: kotlin.String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // error stays null both when the key is missing and when it is an explicit JSON
                // null, so no missingProperty check follows.
                0 -> error = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With only this one field, an object with no known keys, such as {}, still yields a
        // response whose error is null.
        return TokenErrorResponse(
                error = error
        )
    }

    override fun toJson(writer: JsonWriter,
            value: com.peltador.cooking.network.models.recipebox.TokenErrorResponse?) {
        // A null response is rejected rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("error")
        this.nullableStringAdapter.toJson(writer, value.error)
        writer.endObject()
    }
}
