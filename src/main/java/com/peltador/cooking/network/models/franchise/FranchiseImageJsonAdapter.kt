/*
 * Reads and writes FranchiseImage as a JSON object with the keys caption, credit and crops. Unlike
 * the required-field adapters beside it, it accepts a missing key or a JSON null for any of them
 * and leaves that property null. So fromJson never fails just because data is absent. Unknown keys
 * are skipped, and toJson writes the three keys in a fixed order.
 */
package com.peltador.cooking.network.models.franchise

import com.peltador.cooking.network.models.savedresponse.ImageCrops
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter

class FranchiseImageJsonAdapter(moshi: Moshi) : JsonAdapter<FranchiseImage>() {
  private val options: Options = Options.of("caption", "credit", "crops")

  private val nullableStringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "caption")

  /**
   * The list type is built with Types.newParameterizedType, so each element is read and written by
   * the adapter moshi supplies for ImageCrops.
   */
  private val nullableListOfImageCropsAdapter: JsonAdapter<List<ImageCrops>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ImageCrops::class.java), emptySet(),
      "crops")

  override fun fromJson(reader: JsonReader): FranchiseImage {
    var caption: String? = null
    var credit: String? = null
    var crops: List<ImageCrops>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // caption and credit share one string adapter, and its possibly null result is stored as
        // is, without any check.
        0 -> caption = nullableStringAdapter.fromJson(reader)
        1 -> credit = nullableStringAdapter.fromJson(reader)
        2 -> crops = nullableListOfImageCropsAdapter.fromJson(reader)
        else -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No missing-property checks are needed, because every constructor parameter accepts null.
    return FranchiseImage(
        caption = caption,
        credit = credit,
        crops = crops
    )
  }

  override fun toJson(writer: JsonWriter, value: FranchiseImage?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("caption")
    nullableStringAdapter.toJson(writer, value.caption)
    writer.name("credit")
    nullableStringAdapter.toJson(writer, value.credit)
    writer.name("crops")
    nullableListOfImageCropsAdapter.toJson(writer, value.crops)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(FranchiseImage)"
}
