/*
 * Reads and writes the top-level response object, handing data and meta to their own adapters.
 * Meta is required and may not be JSON null, while data is optional. A bit mask records whether
 * data appeared. If it did, the primary constructor is used; otherwise a reflective call to the
 * Kotlin default-arguments constructor lets data take its declared default. That constructor is
 * looked up once and cached in constructorRef.
 */
package com.peltador.android.subauth.common.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import com.squareup.moshi.internal.Util

internal class SessionRefreshResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SessionRefreshResponse>() {
    /**
     * Volatile so that a constructor found on one thread is visible to others. Concurrent first
     * calls may each look it up and store it.
     */
    @Volatile
    private var constructorRef: Constructor<SessionRefreshResponse>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("data", "meta")

    private val nullableSessionRefreshResponseDataAdapter: JsonAdapter<SessionRefreshResponseData?> =
            moshi.adapter(SessionRefreshResponseData::class.java, emptySet(), "data")

    private val sessionRefreshMetaAdapter: JsonAdapter<SessionRefreshMeta> =
            moshi.adapter(SessionRefreshMeta::class.java, emptySet(), "meta")

    override fun fromJson(reader: JsonReader): SessionRefreshResponse {
        var data: SessionRefreshResponseData? = null
        var meta: SessionRefreshMeta? = null
        // bit 0 is cleared once "data" has been read
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    data = nullableSessionRefreshResponseDataAdapter.fromJson(reader)
                    // Clearing bit 0 turns -1 into -2. This marks data as supplied even when its
                    // JSON value was null.
                    mask = mask and 1.inv()
                }
                // Unlike data, an explicit null for meta fails at once.
                1 -> meta = sessionRefreshMetaAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("meta", "meta", reader)
            }
        }
        reader.endObject()

        // A mask of -2 means data was read, so every argument is known and no reflection is
        // needed.
        if (mask == -2) {
            return SessionRefreshResponse(
                    data = data,
                    meta = meta ?: throw Util.missingProperty("meta", "meta", reader)
            )
        }

        // "data" was absent, so the synthetic default-arguments constructor supplies it
        val localConstructor: Constructor<SessionRefreshResponse> = constructorRef
                ?: SessionRefreshResponse::class.java.getDeclaredConstructor(
                        SessionRefreshResponseData::class.java, SessionRefreshMeta::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
        // A set bit in the mask tells the Kotlin constructor to use that parameter's default. With
        // the mask still -1, bit 0 is set, so data gets its default. The trailing null fills the
        // marker parameter.
        return localConstructor.newInstance(
                data,
                meta ?: throw Util.missingProperty("meta", "meta", reader),
                mask,
                null
        )
    }

    override fun toJson(writer: JsonWriter, response: SessionRefreshResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableSessionRefreshResponseDataAdapter.toJson(writer, response.data)

        writer.name("meta")
        sessionRefreshMetaAdapter.toJson(writer, response.meta)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SessionRefreshResponse)"
    }
}
