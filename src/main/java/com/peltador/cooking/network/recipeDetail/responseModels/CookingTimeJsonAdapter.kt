/*
 * Converts CookingTime to and from a JSON object with the keys display and minutes, both nullable
 * strings. fromJson walks the object's keys once, matching each against options by index, and
 * builds the object after endObject. toJson writes both names in a fixed order.
 */
package com.peltador.cooking.network.recipeDetail.responseModels

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options

class CookingTimeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CookingTime>() {
  /**
   * The index order here must match the when branches in fromJson: 0 is display and 1 is minutes.
   */
  private val options: Options = Options.of("display",
      "minutes")
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "display")

  override fun fromJson(reader: JsonReader): CookingTime {
    var display: String? = null
    var minutes: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key absent from the JSON leaves its field null, and a repeated key keeps its last value.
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

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("CookingTime").append(')') }
}
