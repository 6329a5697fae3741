/*
 * Converts NYTUserInfo to and from JSON, where both email and userId are required. fromJson
 * gathers matched fields into nullable locals. It throws at once if a present key holds null, and
 * after the object closes it throws if either key never appeared. toJson writes both keys in
 * order.
 */
package com.peltador.android.subauth.core.auth.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import com.squareup.moshi.JsonWriter

/**
 * GENERATED CODE
 */
class NYTUserInfoJsonAdapter(moshi: Moshi) : JsonAdapter<NYTUserInfo>() {
    /**
     * selectName returns an index into this list: 0 for email, 1 for userId, -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("email", "userId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "email")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "userId")

    override fun fromJson(reader: JsonReader): NYTUserInfo? {
        var email: String? = null
        var userId: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A present but null email fails here with the property name and reader path,
                    // rather than being kept as null.
                    email = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("email", "email", reader)
                }
                1 -> {
                    userId = longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("userId", "userId", reader)
                }
            }
        }
        reader.endObject()
        // Example: {"email":"x"} fills email but leaves userId null, so this call throws
        // missingProperty for userId.
        return NYTUserInfo(
                email = email ?: throw Util.missingProperty("email", "email", reader),
                userId = userId ?: throw Util.missingProperty("userId", "userId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, t: NYTUserInfo?) {
        t ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, t.email)
        writer.name("userId")
        longAdapter.toJson(writer, t.userId)
        writer.endObject()
    }

    override fun toString(): String {
        val sb = StringBuilder(33)
        sb.append("GeneratedJsonAdapter(").append("NYTUserInfo").append(')')
        return sb.toString()
    }
}
