/*
 * Reads and writes HardPaywallConfig as a JSON object whose single required key,
 * hardPaywallConfig, is filled through the HardPaywallScheduledCopies adapter. The JSON name
 * differs from the Kotlin property scheduledCopy. Lookup uses the JSON name, while error messages
 * pass both names. Unknown keys are skipped when reading.
 */
package com.peltador.cooking.features.sale.model

import com.squareup.moshi.JsonReader

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options

class HardPaywallConfigJsonAdapter(moshi: Moshi) : JsonAdapter<HardPaywallConfig>() {
  /**
   * Only the JSON name is listed, so a key spelled scheduledCopy at this level is treated as
   * unknown and skipped.
   */
  private val options: Options = Options.of("hardPaywallConfig")

  private val hardPaywallScheduledCopiesAdapter: JsonAdapter<HardPaywallScheduledCopies> =
      moshi.adapter(HardPaywallScheduledCopies::class.java, emptySet(), "scheduledCopy")

  override fun fromJson(reader: JsonReader): HardPaywallConfig {
    var scheduledCopy: HardPaywallScheduledCopies? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // unexpectedNull gets the property name first and the JSON name second, so a null value
        // reports both scheduledCopy and hardPaywallConfig.
        0 -> scheduledCopy = hardPaywallScheduledCopiesAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("scheduledCopy", "hardPaywallConfig", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {} reaches here with scheduledCopy still null and throws missingProperty.
    return HardPaywallConfig(
        scheduledCopy = scheduledCopy ?: throw Util.missingProperty("scheduledCopy",
            "hardPaywallConfig", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: HardPaywallConfig?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Writes the JSON name, not the property name, so the output reads back through fromJson.
    writer.name("hardPaywallConfig")
    hardPaywallScheduledCopiesAdapter.toJson(writer, value.scheduledCopy)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("HardPaywallConfig").append(')') }
}
