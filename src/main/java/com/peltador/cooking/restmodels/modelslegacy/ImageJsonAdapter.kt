/*
 * Converts Image values to and from JSON objects with a nullable "credit" string and a required
 * "crops" array. Array elements go through whatever adapter the Moshi instance returns for
 * List<Crop>. fromJson builds the Image only after endObject and throws if crops is absent.
 */
package com.peltador.cooking.restmodels.modelslegacy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ImageJsonAdapter(moshi: Moshi) : JsonAdapter<Image>() {
  private val options: JsonReader.Options = JsonReader.Options.of("credit", "crops")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "credit")

  /**
   * Types.newParameterizedType builds the List<Crop> type at runtime, because a generic type
   * argument cannot be passed as a plain class.
   */
  private val listOfCropAdapter: JsonAdapter<List<Crop>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Crop::class.java), emptySet(),
          "crops")

  override fun fromJson(reader: JsonReader): Image {
    var credit: String? = null
    var crops: List<Crop>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> credit = nullableStringAdapter.fromJson(reader)
        // A JSON null for crops throws here, while an empty array is accepted and gives an empty
        // list.
        1 -> crops = listOfCropAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("crops", "crops", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Image(
        credit,
        crops ?: throw Util.missingProperty("crops", "crops", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Image?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("credit")
    nullableStringAdapter.toJson(writer, value_.credit)
    writer.name("crops")
    listOfCropAdapter.toJson(writer, value_.crops)
    writer.endObject()
  }

  override fun toString(): String {
    // 27 = 21 + 5 + 1.
    return buildString(27) {
      append("GeneratedJsonAdapter(").append("Image").append(')')
    }
  }
}
