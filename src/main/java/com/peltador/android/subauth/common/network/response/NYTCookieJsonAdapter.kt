/*
 * Converts NYTCookie to and from a JSON object with keys "cipheredValue", "name" and "value". The
 * two string keys are required and non-null. "value" is optional and is tracked in a bitmask.
 * After reading, the mask selects the plain constructor when "value" was present, or a
 * reflectively found and cached defaults constructor when it was absent. Required fields are
 * checked on both paths, so a missing string key fails either way.
 */
package com.peltador.android.subauth.common.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NYTCookieJsonAdapter(moshi: Moshi) : JsonAdapter<NYTCookie>() {
    /**
     * Indices 0, 1 and 2 follow this key order and must match the branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("cipheredValue", "name", "value")

    /**
     * One string adapter serves both cipheredValue and name.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "value")

    private val nullableEntitlementsValueMetaDataAdapter:
            JsonAdapter<EntitlementsValueMetaData?> =
        moshi.adapter(
            EntitlementsValueMetaData::class.java, emptySet(),
            "entitlementsValue"
        )

    @Volatile
    private var constructorRef: Constructor<NYTCookie>? = null

    override fun fromJson(reader: JsonReader): NYTCookie {
        var value_: String? = null
        var id: String? = null
        var entitlementsValue: EntitlementsValueMetaData? = null
        // Only bit 2, for the third constructor parameter entitlementsValue, is ever cleared; bits
        // 0 and 1 belong to required parameters and stay set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    value_ = stringAdapter.fromJson(reader)
                    // A JSON null for a required key fails here with unexpectedNull, distinct from
                    // the missingProperty error raised when the key is absent.
                    if (value_ == null) {
                        throw Util.unexpectedNull("value__", "cipheredValue", reader)
                    }
                }
                1 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "name", reader)
                    }
                }
                2 -> {
                    entitlementsValue = nullableEntitlementsValueMetaDataAdapter.fromJson(reader);
                    // Clearing bit 2 turns -1 into 0xfffffffb; this happens even if the nested
                    // adapter returned null.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // Example: {"cipheredValue":"a","name":"b","value":{}} yields mask0 0xfffffffb and a
        // direct call; without "value" mask0 stays -1 and the reflective path runs.
        if (mask0 == 0xfffffffb.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return NYTCookie(
                value = value_ ?: throw Util.missingProperty("value__", "cipheredValue", reader),
                id = id ?: throw Util.missingProperty("id", "name", reader),
                entitlementsValue = entitlementsValue
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            var localConstructor: Constructor<NYTCookie>? =
                constructorRef
            // The looked-up signature mirrors the three properties followed by the int mask and
            // the marker type; a concurrent first call may simply repeat the lookup.
            if (localConstructor == null) {
                localConstructor = NYTCookie::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    EntitlementsValueMetaData::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef = localConstructor
            }
            // The required strings are still checked here, since only entitlementsValue has a
            // default to fall back on.
            return localConstructor.newInstance(
                value_ ?: throw Util.missingProperty("value__", "cipheredValue", reader),
                id ?: throw Util.missingProperty("id", "name", reader),
                entitlementsValue,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: NYTCookie?) {
        requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("cipheredValue")
        stringAdapter.toJson(writer, value_.value)
        writer.name("name")
        stringAdapter.toJson(writer, value_.id)
        writer.name("value")
        nullableEntitlementsValueMetaDataAdapter.toJson(writer, value_.entitlementsValue)
        writer.endObject()
    }

    override fun toString(): String {
        val stringBuilder = StringBuilder(31)
        stringBuilder.append("GeneratedJsonAdapter(")
        stringBuilder.append("NYTCookie")
        stringBuilder.append(')')
        return stringBuilder.toString()
    }
}
