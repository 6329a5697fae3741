/*
 * Converts Image to and from JSON with the keys credit and crops. The crops array goes to a Moshi
 * list adapter built for List<Crop>, which uses the Crop adapter for each element. Parsing stores
 * values in locals and builds Image only after the object closes.
 */
package com.peltador.cooking.network.recipeDetail.responseModels

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ImageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Image>() {
  private val options: Options = Options.of("credit", "crops")
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "credit")
  /**
   * Types.newParameterizedType keeps the Crop element type, so Moshi can pick an element adapter
   * for the list.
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
        // A null crops value in the input throws unexpectedNull; an empty array is accepted and
        // yields an empty list.
        1 -> crops = listOfCropAdapter.fromJson(reader) ?: throw Util.unexpectedNull("crops",
            "crops", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Image(
        credit = credit,
        crops = crops ?: throw Util.missingProperty("crops", "crops", reader)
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

  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Image").append(')') }
}
