/*
 * Maps the login response's meta object to LoginMeta, whose only field is the list under "errors".
 * The list is read through a Moshi adapter for List<LoginError>, so each element follows
 * LoginError's own rules. An absent or null "errors" gives LoginMeta(null).
 */
package com.peltador.android.subauth.user.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * The adapter that @JsonClass(generateAdapter = true) names; an absent "errors" stays null.
 */
class LoginMetaJsonAdapter(moshi: Moshi) : JsonAdapter<LoginMeta>() {
    private val options: JsonReader.Options = JsonReader.Options.of("errors")

    /**
     * The parameterized List<LoginError> type makes Moshi read each element with LoginError's
     * adapter rather than as untyped values. One element missing "text" fails the whole list.
     */
    private val errorsAdapter: JsonAdapter<List<LoginError>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, LoginError::class.java), emptySet(), "errors"
    )

    override fun fromJson(reader: JsonReader): LoginMeta {
        var errors: List<LoginError>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> errors = errorsAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return LoginMeta(errors)
    }

    override fun toJson(writer: JsonWriter, value_: LoginMeta?) {
        requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("errors")
        errorsAdapter.toJson(writer, value_.errors)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LoginMeta)"
}
