/*
 * Reads and writes a CookingTime as a JSON object of two required strings, display and minutes,
 * with one String adapter shared by both. fromJson collects the keys in any order and fails if
 * either is null or absent. toJson writes display first, then minutes.
 */
package com.peltador.cooking.features.home.service.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CookingTimeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CookingTime>() {
  private val options: JsonReader.Options = JsonReader.Options.of("display", "minutes")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "display")

  /**
   * 33 is the length of GeneratedJsonAdapter(CookingTime): 21 + 11 + 1.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("CookingTime").append(')') }

  override fun fromJson(reader: JsonReader): CookingTime {
    var display: String? = null
    var minutes: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unlisted keys give -1 and are skipped together with their values, so extra fields are
      // ignored.
      when (reader.selectName(options)) {
        0 -> display = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("display", "display", reader)
        1 -> minutes = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("minutes", "minutes", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"minutes":"60","display":"1 hr"} parses despite the reversed key order, while
    // {"display":"1 hr"} throws a missing-property error for minutes.
    return CookingTime(
        display = display ?: throw Util.missingProperty("display", "display", reader),
        minutes = minutes ?: throw Util.missingProperty("minutes", "minutes", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CookingTime?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("display")
    stringAdapter.toJson(writer, value_.display)
    writer.name("minutes")
    stringAdapter.toJson(writer, value_.minutes)
    writer.endObject()
  }
}
