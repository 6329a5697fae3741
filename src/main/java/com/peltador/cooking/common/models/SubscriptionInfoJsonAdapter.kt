/*
 * Reads and writes SubscriptionInfo as a JSON object with one boolean key, handing the boolean
 * itself to Moshi's own adapter. fromJson walks every name in the object, matches
 * has_a_subscription by index and skips anything else, then fails if that key was absent or held
 * null.
 */
package com.peltador.cooking.common.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SubscriptionInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SubscriptionInfo>() {
  /**
   * selectName returns 0 for this single key and -1 for any other name, which is what the when
   * below branches on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "has_a_subscription")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "hasSubscription")

  override fun fromJson(reader: JsonReader): SubscriptionInfo {
    // Stays null until the key is read, so a missing key is told apart from a false value.
    var hasSubscription: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A duplicate key simply overwrites the earlier value.
        0 -> hasSubscription = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasSubscription", "has_a_subscription", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SubscriptionInfo(
        hasSubscription = hasSubscription ?: throw Util.missingProperty("hasSubscription",
            "has_a_subscription", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SubscriptionInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("has_a_subscription")
    booleanAdapter.toJson(writer, value_.hasSubscription)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("SubscriptionInfo").append(')')
    }
}
