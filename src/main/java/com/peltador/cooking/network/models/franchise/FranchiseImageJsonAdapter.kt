package com.peltador.cooking.network.models.franchise

import com.peltador.cooking.network.models.savedresponse.ImageCrops
import com.squareup.moshi.JsonReader
import unnamed.b45
import unnamed.iu7
import unnamed.l35
import unnamed.lc6
import unnamed.x15

class FranchiseImageJsonAdapter(moshi: lc6) : x15<FranchiseImage>() {
  private val options: l35 = l35.a("caption", "credit", "crops")

  /**
   * One nullable string adapter serves both caption and credit.
   */
  private val nullableStringAdapter: x15<String> =
      moshi.b(String::class.java, emptySet(), "caption")

  private val nullableListOfImageCropsAdapter: x15<List<ImageCrops>?> =
      moshi.b(iu7.I(List::class.java, ImageCrops::class.java), emptySet(),
      "crops")

  override fun fromJson(reader: JsonReader): FranchiseImage {
    var caption: String? = null
    var credit: String? = null
    var crops: List<ImageCrops>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Null or missing values stay null here. Unlike the required-field adapters, nothing
        // throws for absence.
        0 -> caption = nullableStringAdapter.fromJson(reader)
        1 -> credit = nullableStringAdapter.fromJson(reader)
        2 -> crops = nullableListOfImageCropsAdapter.fromJson(reader)
        else -> {
          // Unknown keys and their values are skipped, so extra payload fields are ignored.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FranchiseImage(
        caption = caption,
        credit = credit,
        crops = crops
    )
  }

  override fun toJson(writer: b45, value: FranchiseImage?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.g()
    // Keys are always written in the same order, whatever the field values are.
    writer.J("caption")
    nullableStringAdapter.toJson(writer, value.caption)
    writer.J("credit")
    nullableStringAdapter.toJson(writer, value.credit)
    writer.J("crops")
    nullableListOfImageCropsAdapter.toJson(writer, value.crops)
    writer.E()
  }

  override fun toString(): String = "GeneratedJsonAdapter(FranchiseImage)"
}
