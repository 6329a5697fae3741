/*
 * Serializes SessionDeviceMetadata as a single-key JSON object and parses it back. It requires a
 * non-null device_type string and ignores any other keys.
 */
package com.peltador.android.eventtracker.eventgate.envelope

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class SessionDeviceMetadataJsonAdapter(moshi: Moshi) : JsonAdapter<SessionDeviceMetadata>() {

    /**
     * selectName returns 0 only for device_type; the property name deviceType is not accepted as a
     * key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("device_type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "deviceType")

    override fun fromJson(reader: JsonReader): SessionDeviceMetadata {
        var deviceType: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Skipping keeps parsing tolerant of extra fields sent alongside device_type.
                    reader.skipValue()
                }
                // An explicit null throws here; a second device_type replaces the first.
                0 -> deviceType = stringAdapter.fromJson(
                        reader)
                        ?: throw Util.l(
                            "deviceType", "device_type", reader)
            }
        }
        reader.endObject()
        // deviceType is still null here only when the key never appeared, as in {}.
        return SessionDeviceMetadata(
                deviceType = deviceType ?: throw Util.f("deviceType",
                    "device_type", reader))
    }

    override fun toJson(writer: JsonWriter, value_: SessionDeviceMetadata?) {
        // Nulls are refused outright; emitting JSON null needs a nullSafe() wrapper.
        if (value_ == null) {
            throw java.lang.NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("device_type")
        stringAdapter.toJson(writer, value_.deviceType)
        writer.endObject()
    }

    /**
     * 43 = 21 for the prefix + 21 for SessionDeviceMetadata + 1 for the paren.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("SessionDeviceMetadata").append(')')
    }
}
