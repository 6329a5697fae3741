/*
 * Converts MetaData to and from a JSON object with the string fields contract and version. Reading
 * matches each key against a prebuilt name table, keeps the last value for a repeated key and
 * skips unknown keys. It fails if either field is null or absent. Writing emits both fields in a
 * fixed order.
 */
package com.peltador.android.subauth.sso.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MetaDataJsonAdapter(moshi: Moshi) : JsonAdapter<MetaData>() {
    /**
     * The index order here fixes the when branches in fromJson, where 0 is contract and 1 is
     * version.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("contract", "version")

    private val stringAdapter: JsonAdapter<kotlin.String?> =
        moshi.adapter(String::class.java, emptySet(), "contract")

    override fun toString(): kotlin.String = buildString(30) {
        append("GeneratedJsonAdapter(").append("MetaData").append(')')
    }

    override fun fromJson(reader: JsonReader): MetaData {
        var contract: String? = null
        var version: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null is rejected here, separately from a missing key, which is
                // caught after the loop.
                0 -> contract = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "contract",
                    "contract",
                    reader
                )

                1 -> version = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "version",
                    "version",
                    reader
                )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This runs after endObject, so a missing key is reported only once the whole object is
        // consumed; for {"contract":"x"} it throws for version.
        return MetaData(
            contract = contract ?: throw Util.missingProperty("contract", "contract", reader),
            version = version ?: throw Util.missingProperty("version", "version", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: MetaData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("contract")
        stringAdapter.toJson(writer, value.contract)
        writer.name("version")
        stringAdapter.toJson(writer, value.version)
        writer.endObject()
    }
}
