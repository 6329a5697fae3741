/*
 * Maps CookingTime to and from a two-key JSON object, routing both keys through a single String
 * adapter from Moshi.
 */
package com.peltador.cooking.restmodels.models.savedresponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CookingTimeJsonAdapter(moshi: Moshi) : JsonAdapter<CookingTime>() {
  private val options: JsonReader.Options = JsonReader.Options.of("display", "minutes")

  /**
   * Both fields use this adapter, and a JSON number for minutes such as 25 is read as the string
   * "25" because JsonReader.nextString accepts numbers.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "display")

  override fun fromJson(reader: JsonReader): CookingTime {
    var display: String? = null
    var minutes: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unrecognized keys are skipped, so a partial or extended object still yields a CookingTime
      // with nulls for the missing fields.
      when (reader.selectName(options)) {
        0 -> display = nullableStringAdapter.fromJson(reader)
        1 -> minutes = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CookingTime(
        display = display,
        minutes = minutes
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
    nullableStringAdapter.toJson(writer, value_.minutes)
    writer.endObject()
  }

  /**
   * Capacity 33: 21 characters of prefix, 11 of the class name and 1 parenthesis.
   */
  override fun toString(): String = buildString(33) {
    append("GeneratedJsonAdapter(")
    append("CookingTime")
    append(')')
  }
}
