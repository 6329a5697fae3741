/*
 * Converts SessionRefreshV2Body.Data to and from a JSON object with a single required claims_hash
 * number. fromJson holds the value in a nullable Long until the object closes, so a missing key
 * can be detected. toJson writes it back under the same snake_case name.
 */
package com.peltador.android.subauth.core.auth.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import com.squareup.moshi.JsonWriter

class SessionRefreshV2Body_DataJsonAdapter(moshi: Moshi) : JsonAdapter<SessionRefreshV2Body.Data>() {
    private val options: JsonReader.Options = JsonReader.Options.of("claims_hash")

    /**
     * Requested for the primitive long type rather than the boxed one.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "claimsHash")

    override fun fromJson(reader: JsonReader): SessionRefreshV2Body.Data? {
        // Example: {"claims_hash":42} sets this to 42, while {} leaves it null and the constructor
        // call below throws missingProperty.
        var claimsHash: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Unknown keys are skipped, so {"claims_hash":1,"extra":true} still parses to
                    // claimsHash 1.
                    reader.skipValue()
                }
                0 -> claimsHash = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("claimsHash", "claims_hash", reader)
            }
        }
        reader.endObject()
        return SessionRefreshV2Body.Data(
                claimsHash = claimsHash ?: throw Util.missingProperty("claimsHash", "claims_hash", reader)
        )
    }

    override fun toJson(writer: JsonWriter, data: SessionRefreshV2Body.Data?) {
        if (data == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("claims_hash")
        longAdapter.toJson(writer, data.claimsHash)
        writer.endObject()
    }

    override fun toString(): String {
        val sb = StringBuilder(47)
        sb.append("GeneratedJsonAdapter(").append("SessionRefreshV2Body.Data").append(')')
        return sb.toString()
    }
}
