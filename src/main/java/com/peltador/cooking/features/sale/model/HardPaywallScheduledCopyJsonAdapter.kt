/*
 * Converts HardPaywallScheduledCopy to and from a JSON object for Moshi. Each field is handled by
 * a Long or nullable String adapter taken from the Moshi instance passed in. fromJson gathers
 * fields in any key order into nullable locals and builds the object only after the JSON object
 * closes. toJson always writes all three keys in a fixed order.
 */
package com.peltador.cooking.features.sale.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class HardPaywallScheduledCopyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HardPaywallScheduledCopy>() {
  /**
   * selectName returns an index into this list, so the 0, 1 and 2 branches in fromJson must stay
   * in this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("startTimeInterval", "endTimeInterval", "copy")

  /**
   * One Long adapter serves both interval fields.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "startTimeInterval")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "copy")

  override fun fromJson(reader: JsonReader): HardPaywallScheduledCopy {
    var startTimeInterval: Long? = null
    var endTimeInterval: Long? = null
    var copy: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for an interval throws here. For example, {"startTimeInterval":
        // null} fails as an unexpected null rather than as a missing property.
        0 -> startTimeInterval = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startTimeInterval", "startTimeInterval", reader)
        1 -> endTimeInterval = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endTimeInterval", "endTimeInterval", reader)
        // Copy accepts null. If a key repeats, the later value overwrites the earlier one.
        2 -> copy = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The required fields are checked only after the whole object has been read. An absent
    // interval throws missingProperty, while an absent copy stays null.
    return HardPaywallScheduledCopy(
        startTimeInterval = startTimeInterval ?: throw Util.missingProperty("startTimeInterval", "startTimeInterval", reader),
        endTimeInterval = endTimeInterval ?: throw Util.missingProperty("endTimeInterval", "endTimeInterval", reader),
        copy = copy
    )
  }

  override fun toJson(writer: JsonWriter, value_: HardPaywallScheduledCopy?) {
    if (value_ == null) {
      // Nullable values must go through a nullSafe() wrapper.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("startTimeInterval")
    longAdapter.toJson(writer, value_.startTimeInterval)
    writer.name("endTimeInterval")
    longAdapter.toJson(writer, value_.endTimeInterval)
    writer.name("copy")
    nullableStringAdapter.toJson(writer, value_.copy)
    writer.endObject()
  }

  /**
   * A capacity of 46 is the exact result length: 21 characters for "GeneratedJsonAdapter(", 24 for
   * the type name and 1 for ")".
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("HardPaywallScheduledCopy").append(')')
    }
}
