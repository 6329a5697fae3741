/*
 * Maps a login error object to LoginError. "category", "code" and "httpCode" are optional and may
 * be null, while "text" must be present and non-null. One String adapter serves both string keys
 * and one boxed Int adapter serves both numbers, so the reader is walked once with the keys in any
 * order.
 */
package com.peltador.android.subauth.user.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * The adapter that @JsonClass(generateAdapter = true) names; "text" is required and fills
 * errorMessage.
 */
class LoginErrorJsonAdapter(moshi: Moshi) : JsonAdapter<LoginError>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("category", "code", "httpCode", "text")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "category")

    /**
     * javaObjectType asks for the boxed Integer, so a JSON null yields null where a primitive int
     * adapter would fail.
     */
    private val intAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "code")

    override fun fromJson(reader: JsonReader): LoginError {
        var category: String? = null
        var code: Int? = null
        var httpCode: Int? = null
        var errorMessage: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The indices follow options: 0 category, 1 code, 2 httpCode, 3 text. For example,
            // {"text":"Bad","code":401,"x":1} skips "x" and yields LoginError(null, 401, null,
            // "Bad").
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> category = stringAdapter.fromJson(reader)
                1 -> code = intAdapter.fromJson(reader)
                2 -> httpCode = intAdapter.fromJson(reader)
                3 -> errorMessage = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("errorMessage", "text", reader)
            }
        }
        reader.endObject()
        return LoginError(
            category,
            code,
            httpCode,
            errorMessage ?: throw Util.missingProperty("errorMessage", "text", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LoginError?) {
        // requireNotNull throws IllegalArgumentException, so a null value is rejected before
        // anything is written.
        requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("category")
        stringAdapter.toJson(writer, value_.category)
        writer.name("code")
        intAdapter.toJson(writer, value_.code)
        writer.name("httpCode")
        intAdapter.toJson(writer, value_.httpCode)
        writer.name("text")
        stringAdapter.toJson(writer, value_.errorMessage)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LoginError)"
}
