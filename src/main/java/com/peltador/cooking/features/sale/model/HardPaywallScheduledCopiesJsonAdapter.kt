/*
 * Converts HardPaywallScheduledCopies to and from a JSON object with one required key,
 * scheduledCopy, that holds an array. Array elements go through a List<HardPaywallScheduledCopy>
 * adapter from Moshi, so each element's rules come from that type's adapter.
 * HardPaywallConfigJsonAdapter asks Moshi for an adapter of this type to read its
 * hardPaywallConfig value.
 */
package com.peltador.cooking.features.sale.model

import com.squareup.moshi.JsonReader

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Types

class HardPaywallScheduledCopiesJsonAdapter(moshi: Moshi) :
    JsonAdapter<HardPaywallScheduledCopies>() {
  private val options: Options = Options.of("scheduledCopy")

  private val listOfHardPaywallScheduledCopyAdapter: JsonAdapter<List<HardPaywallScheduledCopy>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, HardPaywallScheduledCopy::class.java),
      emptySet(), "scheduledCopies")

  override fun fromJson(reader: JsonReader): HardPaywallScheduledCopies {
    var scheduledCopies: List<HardPaywallScheduledCopy>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The property scheduledCopies maps from the JSON name scheduledCopy; a JSON null array
        // throws here, naming both.
        0 -> scheduledCopies = listOfHardPaywallScheduledCopyAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("scheduledCopies", "scheduledCopy", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"scheduledCopy":[]} yields an empty list, while {"other":1} skips the unknown key
    // and then throws because the list was never read.
    return HardPaywallScheduledCopies(
        scheduledCopies = scheduledCopies ?: throw Util.missingProperty("scheduledCopies",
            "scheduledCopy", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: HardPaywallScheduledCopies?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("scheduledCopy")
    // Uses the JSON name scheduledCopy, so the output reads back through fromJson.
    listOfHardPaywallScheduledCopyAdapter.toJson(writer, value.scheduledCopies)
    writer.endObject()
  }

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("HardPaywallScheduledCopies").append(')') }
}
