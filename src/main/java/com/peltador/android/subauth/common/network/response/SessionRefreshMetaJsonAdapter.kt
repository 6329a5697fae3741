/*
 * Reads and writes the meta object, whose only known key is errors. Each error entry goes through
 * the adapter Moshi resolves for List<SessionRefreshError>. Other keys are skipped, and an empty
 * object yields errors = null.
 */
package com.peltador.android.subauth.common.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class SessionRefreshMetaJsonAdapter(moshi: Moshi) : JsonAdapter<SessionRefreshMeta>() {

    private val options: JsonReader.Options = JsonReader.Options.of("errors")

    /**
     * Built from a parameterized List type, so Moshi supplies a collection adapter that uses the
     * SessionRefreshError adapter for each element.
     */
    private val nullableListOfSessionRefreshErrorAdapter: JsonAdapter<List<SessionRefreshError>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, SessionRefreshError::class.java), emptySet(),
                    "errors")

    override fun fromJson(reader: JsonReader): SessionRefreshMeta {
        var errors: List<SessionRefreshError>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An absent key and an explicit JSON null both leave errors as null.
                0 -> errors = nullableListOfSessionRefreshErrorAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        return SessionRefreshMeta(
                errors = errors
        )
    }

    override fun toJson(writer: JsonWriter, meta: SessionRefreshMeta?) {
        // A null meta throws instead of producing JSON null.
        if (meta == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("errors")
        nullableListOfSessionRefreshErrorAdapter.toJson(writer, meta.errors)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SessionRefreshMeta)"
    }
}
