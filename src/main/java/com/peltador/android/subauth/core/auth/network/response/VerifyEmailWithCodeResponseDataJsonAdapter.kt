/*
 * Converts VerifyEmailWithCodeResponseData to and from a JSON object with one optional token
 * string. fromJson keeps only token, skips any other keys, and builds the result even when token
 * is absent. toJson writes the token key with whatever value the object holds.
 */
package com.peltador.android.subauth.core.auth.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter

class VerifyEmailWithCodeResponseDataJsonAdapter(moshi: Moshi) : JsonAdapter<VerifyEmailWithCodeResponseData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("token")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "token")

    override fun fromJson(reader: JsonReader): VerifyEmailWithCodeResponseData? {
        // Stays null unless a token key is read, and null is a valid result here.
        var token: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // If token appears twice, the later value overwrites the earlier one.
                0 -> token = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Example: {}, {"token":null} and {"other":1} all yield data with a null token.
        return VerifyEmailWithCodeResponseData(token)
    }

    override fun toJson(writer: JsonWriter, responseData: VerifyEmailWithCodeResponseData?) {
        if (responseData == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("token")
        nullableStringAdapter.toJson(writer, responseData.token)
        writer.endObject()
    }

    override fun toString(): String {
        val sb = StringBuilder(53)
        sb.append("GeneratedJsonAdapter(").append("VerifyEmailWithCodeResponseData").append(')')
        return sb.toString()
    }
}
