/*
 * Reads and writes one error entry as a JSON object with the keys category, code, httpCode and
 * text, where text maps to the errorMessage property. All four keys are required. A key set to
 * JSON null fails as soon as it is read, and a key never seen fails once the object ends. Any
 * other keys are skipped.
 */
package com.peltador.android.subauth.common.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

internal class SessionRefreshErrorJsonAdapter(moshi: Moshi) : JsonAdapter<SessionRefreshError>() {
    /**
     * Each name's position in this list is the index selectName returns below, so the order must
     * match when-branches 0 to 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("category", "code", "httpCode", "text")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "category")

    /**
     * One Int adapter serves both code and httpCode, just as the String adapter serves both
     * category and text.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "code")

    override fun fromJson(reader: JsonReader): SessionRefreshError {
        var category: String? = null
        var code: Int? = null
        var httpCode: Int? = null
        var errorMessage: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName does not consume a name it fails to match, so the name is skipped
                    // before its value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> category = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("category",
                        "category", reader)
                1 -> code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                2 -> httpCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("httpCode", "httpCode",
                        reader)
                3 -> errorMessage = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("errorMessage", "text", reader)
            }
        }
        reader.endObject()

        // A key repeated in the input keeps its last value, because each match overwrites the
        // local variable.
        return SessionRefreshError(
                category = category ?: throw Util.missingProperty("category", "category", reader),
                code = code ?: throw Util.missingProperty("code", "code", reader),
                httpCode = httpCode ?: throw Util.missingProperty("httpCode", "httpCode", reader),
                errorMessage = errorMessage ?: throw Util.missingProperty("errorMessage", "text", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SessionRefreshError?) {
        // Null is refused rather than written as JSON null, so callers that need null output wrap
        // this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("category")
        stringAdapter.toJson(writer, value.category)

        writer.name("code")
        intAdapter.toJson(writer, value.code)

        writer.name("httpCode")
        intAdapter.toJson(writer, value.httpCode)

        writer.name("text")
        stringAdapter.toJson(writer, value.errorMessage)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SessionRefreshError)"
    }
}
