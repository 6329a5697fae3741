/*
 * Converts CropLegacy values to and from JSON objects with nullable "height", "width" and "url"
 * fields and a required "name" string. fromJson gathers keys in any order, skipping unknown names,
 * and constructs only after endObject. toJson reads through the alias getters, which return the
 * same values as the constructor properties, and writes all four names in fixed order.
 */
package com.peltador.cooking.restmodels.modelslegacy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CropLegacyJsonAdapter(moshi: Moshi) : JsonAdapter<CropLegacy>() {
  /**
   * Positions here are the when indices in fromJson: height 0, name 1, url 2, width 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "height", "name",
      "url",
      "width"
  )

  /**
   * Shared by height and width, and uses the boxed Int type so a value can be null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "height")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "name")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "url")

  override fun fromJson(reader: JsonReader): CropLegacy {
    var height: Int? = null
    var name: String? = null
    var url: String? = null
    var width: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> height = nullableIntAdapter.fromJson(reader)
        // A null name throws here, while a missing name throws in the constructor call below.
        1 -> name = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("name", "name", reader)
        2 -> url = nullableStringAdapter.fromJson(reader)
        3 -> width = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CropLegacy(
        height,
        name ?: throw Util.missingProperty("name", "name", reader),
        url,
        width
    )
  }

  override fun toJson(writer: JsonWriter, value_: CropLegacy?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("height")
    nullableIntAdapter.toJson(writer, value_.heightAlias)
    writer.name("name")
    stringAdapter.toJson(writer, value_.nameAlias)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.urlAlias)
    writer.name("width")
    nullableIntAdapter.toJson(writer, value_.widthAlias)
    writer.endObject()
  }

  override fun toString(): String {
    // 32 = 21 + 10 + 1, the exact result length.
    return buildString(32) {
      append("GeneratedJsonAdapter(").append("CropLegacy").append(')')
    }
  }
}
