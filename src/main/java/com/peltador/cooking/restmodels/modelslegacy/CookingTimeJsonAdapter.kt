/*
 * Converts CookingTime values to and from JSON objects holding a nullable "display" string and a
 * required "minutes" string. fromJson collects fields in any order into locals, letting a repeated
 * key overwrite the earlier value, and builds the CookingTime only after endObject; toJson always
 * writes both names in this fixed order.
 */
package com.peltador.cooking.restmodels.modelslegacy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CookingTimeJsonAdapter(moshi: Moshi) : JsonAdapter<CookingTime>() {
  /**
   * Branch indices in fromJson follow this order: 0 is "display", 1 is "minutes".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("display", "minutes")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "display")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "minutes")

  override fun fromJson(reader: JsonReader): CookingTime {
    var display: String? = null
    var minutes: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> display = nullableStringAdapter.fromJson(reader)
        // An explicit null for "minutes" fails here, while an absent key fails below when the
        // CookingTime is built.
        1 -> minutes = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("minutes", "minutes", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CookingTime(
        display,
        minutes ?: throw Util.missingProperty("minutes", "minutes", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CookingTime?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("display")
    nullableStringAdapter.toJson(writer, value_.display)
    writer.name("minutes")
    stringAdapter.toJson(writer, value_.minutes)
    writer.endObject()
  }

  override fun toString(): String {
    // Capacity 33 is the exact result length: 21 + 11 + 1 characters.
    return buildString(33) {
      append("GeneratedJsonAdapter(").append("CookingTime").append(')')
    }
  }
}
