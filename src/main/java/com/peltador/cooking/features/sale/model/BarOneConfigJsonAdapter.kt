/*
 * Reads and writes BarOneConfig as a JSON object with one required key, barOneConfig, whose value
 * goes through the BarOneData adapter that Moshi supplies. Reading walks the object's names, keeps
 * the barOneConfig value and skips every other key with its value. Writing emits only that one
 * key.
 */
package com.peltador.cooking.features.sale.model

import com.squareup.moshi.JsonReader

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options

class BarOneConfigJsonAdapter(moshi: Moshi) : JsonAdapter<BarOneConfig>() {
  /**
   * selectName returns 0 for barOneConfig and -1 for any name not in this list.
   */
  private val options: Options = Options.of("barOneConfig")

  private val barOneDataAdapter: JsonAdapter<BarOneData> =
      moshi.adapter(BarOneData::class.java, emptySet(), "barOneConfig")

  override fun fromJson(reader: JsonReader): BarOneConfig {
    var barOneConfig: BarOneData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here at once with the path in the message; if the key
        // repeats, the last value wins.
        0 -> barOneConfig = barOneDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("barOneConfig",
            "barOneConfig", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key never appeared, the local is still null and missingProperty's exception is
    // thrown, e.g. for {} or {"other":1}.
    return BarOneConfig(
        barOneConfig = barOneConfig ?: throw Util.missingProperty("barOneConfig", "barOneConfig",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: BarOneConfig?) {
    if (value == null) {
      // Null is refused outright, so a nullable field needs this adapter wrapped first.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("barOneConfig")
    barOneDataAdapter.toJson(writer, value.barOneConfig)
    writer.endObject()
  }

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("BarOneConfig").append(')') }
}
