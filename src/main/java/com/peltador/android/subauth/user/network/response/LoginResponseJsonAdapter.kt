/*
 * Maps the login response envelope to LoginResponse, sending "data" to the adapter Moshi finds for
 * LoginResponseData and "meta" to the one for LoginMeta. A response with only errors, such as
 * {"meta":{"errors":[...]}}, reads as LoginResponse(null, meta).
 */
package com.peltador.android.subauth.user.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * The adapter that @JsonClass(generateAdapter = true) names: "data" and "meta", both optional.
 */
class LoginResponseJsonAdapter(moshi: Moshi) : JsonAdapter<LoginResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data", "meta")

    private val dataAdapter: JsonAdapter<LoginResponseData?> =
        moshi.adapter(LoginResponseData::class.java, emptySet(), "data")

    private val metaAdapter: JsonAdapter<LoginMeta?> =
        moshi.adapter(LoginMeta::class.java, emptySet(), "meta")

    override fun fromJson(reader: JsonReader): LoginResponse {
        var data: LoginResponseData? = null
        var meta: LoginMeta? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // -1 covers any key other than "data" and "meta". Its value is skipped so that the
            // reader stands at the next name. A JSON null for either key leaves that field null.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> data = dataAdapter.fromJson(reader)
                1 -> meta = metaAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return LoginResponse(data, meta)
    }

    override fun toJson(writer: JsonWriter, value_: LoginResponse?) {
        requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.name("meta")
        metaAdapter.toJson(writer, value_.meta)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LoginResponse)"
}
