/*
 * Converts the outer SessionRefreshV2Body object to and from JSON; its single data field is
 * required. The inner object is read and written by the adapter Moshi supplies for
 * SessionRefreshV2Body.Data, so the claims_hash rules live there. This adapter only checks that
 * data is present and not null.
 */
package com.peltador.android.subauth.core.auth.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import com.squareup.moshi.JsonWriter

class SessionRefreshV2BodyJsonAdapter(moshi: Moshi) : JsonAdapter<SessionRefreshV2Body>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * Looked up from Moshi once, when this adapter is constructed, not on each read.
     */
    private val dataAdapter: JsonAdapter<SessionRefreshV2Body.Data> =
            moshi.adapter(SessionRefreshV2Body.Data::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): SessionRefreshV2Body? {
        var data_: SessionRefreshV2Body.Data? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // JSON null for data fails here; a missing data key is caught after the loop
                // instead.
                0 -> data_ = dataAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("data_", "data", reader)
            }
        }
        reader.endObject()
        return SessionRefreshV2Body(
                data = data_ ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, sessionRefreshV2Body: SessionRefreshV2Body?) {
        if (sessionRefreshV2Body == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("data")
        // Delegates the nested object, so the output is {"data":{...}} with the inner adapter's
        // content.
        dataAdapter.toJson(writer, sessionRefreshV2Body.data)
        writer.endObject()
    }

    override fun toString(): String {
        val sb = StringBuilder(42)
        sb.append("GeneratedJsonAdapter(").append("SessionRefreshV2Body").append(')')
        return sb.toString()
    }
}
