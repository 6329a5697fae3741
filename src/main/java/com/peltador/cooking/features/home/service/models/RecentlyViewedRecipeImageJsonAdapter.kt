/*
 * Converts RecentlyViewedRecipeImage to and from a JSON object with a required "caption" string
 * and an optional "crops" list of HomePageCrop. fromJson collects each recognised field into a
 * local variable while walking the object, then builds the value once the object is closed; toJson
 * writes both names in a fixed order.
 */
package com.peltador.cooking.features.home.service.models

import com.peltador.cooking.restmodels.domain.HomePageCrop
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class RecentlyViewedRecipeImageJsonAdapter(moshi: Moshi) :
  JsonAdapter<RecentlyViewedRecipeImage>() {
  /**
   * selectName returns the position in this list, so 0 is "caption" and 1 is "crops"; the when in
   * fromJson depends on that order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("caption", "crops")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "caption")

  private val nullableListOfHomePageCropAdapter: JsonAdapter<List<HomePageCrop>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, HomePageCrop::class.java),
      emptySet(), "crops")

  override fun fromJson(reader: JsonReader): RecentlyViewedRecipeImage {
    var caption: String? = null
    var crops: List<HomePageCrop>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> caption = stringAdapter.fromJson(reader) ?: throw unexpectedNull("caption", "caption",
            reader)
        // Crops may be absent or null, and either way it stays null.
        1 -> crops = nullableListOfHomePageCropAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A caption that never appeared throws here, while an explicit null already threw inside the
    // loop; a repeated key keeps its last value.
    return RecentlyViewedRecipeImage(
        caption = caption ?: throw missingProperty("caption", "caption", reader),
        crops = crops
    )
  }

  override fun toJson(writer: JsonWriter, value_: RecentlyViewedRecipeImage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("caption")
    stringAdapter.toJson(writer, value_.caption)
    writer.name("crops")
    nullableListOfHomePageCropAdapter.toJson(writer, value_.crops)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(RecentlyViewedRecipeImage)"
}
