/*
 * Converts AdConfigurationDirective to and from a JSON object whose only field is "value". The
 * enum is delegated to Moshi's AdConfiguration adapter. Reading ignores unknown names, and a later
 * duplicate "value" replaces an earlier one. An explicit null or an absent field throws
 * JsonDataException. Writing emits one name and one value, and a null directive is rejected before
 * anything is written.
 */
package com.peltador.android.compliance.purr.model

import com.peltador.android.compliance.purr.directive.AdConfiguration
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.util.Objects

class AdConfigurationDirectiveJsonAdapter(moshi: Moshi) : JsonAdapter<AdConfigurationDirective>() {
    private val options: JsonReader.Options = JsonReader.Options.of("value")
    private val adConfigurationAdapter: JsonAdapter<AdConfiguration> =
        moshi.adapter(AdConfiguration::class.java, emptySet(), "value")

    override fun fromJson(reader: JsonReader): AdConfigurationDirective {
        reader.beginObject()
        var value: AdConfiguration? = null

        while (reader.hasNext()) {
            // Case 0 is "value". A JSON null there throws at once rather than being kept as null.
            when (reader.selectName(options)) {
                0 -> value = adConfigurationAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'value_' was null at " + reader.path)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        // This runs only after hasNext is false, because endObject fails if unread names remain.
        reader.endObject()
        // Example: {} leaves value null, so construction throws the missing-property error.
        return AdConfigurationDirective(
            value = value ?: throw JsonDataException("Required property 'value_' missing at " + reader.path)
        )
    }

    override fun toJson(writer: JsonWriter, value: AdConfigurationDirective?) {
        // Callers that need to write null must wrap this adapter with nullSafe.
        Objects.requireNonNull(value) {
            "value was null! Wrap in .nullSafe() to write nullable values."
        }
        writer.beginObject()
        writer.name("value")
        adConfigurationAdapter.toJson(writer, value!!.value)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AdConfigurationDirective)"
}
