/*
 * Reads and writes NativeAppUser, where every field is optional: unlike the other envelope
 * adapters here, no key is required and JSON null is accepted for each one. Values flow from the
 * reader into nullable locals and straight into the constructor, so {} and an object of all nulls
 * both give an instance with all five fields null.
 */
package com.peltador.android.eventtracker.eventgate.envelope

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import unnamed.MediaMetricsAdapter
import unnamed.ViewPaddingApplier

class NativeAppUserJsonAdapter(moshi: Moshi) : JsonAdapter<NativeAppUser>() {

    private val options: JsonReader.Options = JsonReader.Options.of("regi_id", "type", "entitlements", "is_upgradeable", "nyt_ad_id")

    // Boxed types so the adapters accept JSON null
    private val nullableLongAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaObjectType, emptySet(), "regiId")

    /**
     * This adapter is reused for type, entitlements and nyt_ad_id, and only the lookup label names
     * type.
     */
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    private val nullableBooleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isUpgradeable")

    override fun fromJson(reader: JsonReader): NativeAppUser {
        var regiId: Long? = null
        var type: String? = null
        var entitlements: String? = null
        var isUpgradeable: Boolean? = null
        var nytAdId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key such as "email" is skipped along with its value, and a repeated key
            // keeps its last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // regi_id is read with the reader's long parsing, so a fractional number such as
                // 1.5 is rejected rather than truncated.
                0 -> regiId = nullableLongAdapter.fromJson(reader)
                1 -> type = nullableStringAdapter.fromJson(reader)
                2 -> entitlements = nullableStringAdapter.fromJson(reader)
                3 -> isUpgradeable = nullableBooleanAdapter.fromJson(reader)
                4 -> nytAdId = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        return NativeAppUser(
                regiId = regiId,
                type = type,
                entitlements = entitlements,
                isUpgradeable = isUpgradeable,
                nytAdId = nytAdId
        )
    }

    override fun toJson(writer: JsonWriter, value: NativeAppUser?) {
        if (value == null) {
            ViewPaddingApplier.throwNullPointer("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }

        // All five keys are written in a fixed order; with a writer whose serializeNulls is off, a
        // null field's key is dropped along with its value.
        writer.beginObject()
        writer.name("regi_id")
        nullableLongAdapter.toJson(writer, value.regiId)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("entitlements")
        nullableStringAdapter.toJson(writer, value.entitlements)
        writer.name("is_upgradeable")
        nullableBooleanAdapter.toJson(writer, value.isUpgradeable)
        writer.name("nyt_ad_id")
        nullableStringAdapter.toJson(writer, value.nytAdId)
        writer.endObject()
    }

    override fun toString(): String = MediaMetricsAdapter.newStringBuilder(35, "GeneratedJsonAdapter(NativeAppUser)")
}
