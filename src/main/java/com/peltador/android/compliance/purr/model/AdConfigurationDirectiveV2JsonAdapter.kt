/*
 * Reads and writes an AdConfigurationDirectiveV2 as a JSON object with a single "value" key,
 * delegating the nested AdConfiguration to an adapter taken from the supplied Moshi. fromJson
 * collects the value while scanning keys and builds the directive only after the object closes,
 * and toJson writes the same shape back.
 */
package com.peltador.android.compliance.purr.model

import com.peltador.android.compliance.purr.directive.AdConfiguration
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AdConfigurationDirectiveV2JsonAdapter(moshi: Moshi) :
    JsonAdapter<AdConfigurationDirectiveV2>() {
  /**
   * selectName returns 0 for "value" and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("value")

  private val adConfigurationAdapter: JsonAdapter<AdConfiguration> =
      moshi.adapter(AdConfiguration::class.java, emptySet(), "value")

  override fun fromJson(reader: JsonReader): AdConfigurationDirectiveV2 {
    var value: AdConfiguration? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for this key is rejected rather than stored.
          value = adConfigurationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
              "value", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key never appeared, value is still null and a missing-property error is thrown.
    return AdConfigurationDirectiveV2(
        value = value ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: AdConfigurationDirectiveV2?) {
    // Null directives are refused, so callers must use nullSafe.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    adConfigurationAdapter.toJson(writer, value.value)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(AdConfigurationDirectiveV2)"
}
