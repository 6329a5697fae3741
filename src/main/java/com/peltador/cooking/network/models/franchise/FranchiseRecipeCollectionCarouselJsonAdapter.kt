/*
 * Converts a carousel item between JSON and FranchiseRecipeCollectionCarousel by handing each of
 * its three fields to a child adapter taken from the Moshi instance passed to the constructor.
 * fromJson reads the keys in any order into local holders. It builds the object only after the
 * closing brace, so every field must have been seen by then. toJson writes the same three keys
 * back in a fixed order. A JSON null or an absent key for any field ends in an exception rather
 * than a partly filled object.
 */
package com.peltador.cooking.network.models.franchise

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class FranchiseRecipeCollectionCarouselJsonAdapter(moshi: Moshi) :
    JsonAdapter<FranchiseRecipeCollectionCarousel>() {
  /**
   * selectName returns a position in this list, so the order here must match the 0, 1 and 2
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("item", "content", "display")

  /**
   * The third argument names the field in Moshi's error message if no adapter can be found for the
   * type.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "item")

  private val fallbackCollectionContentAdapter: JsonAdapter<FallbackCollectionContent> =
      moshi.adapter(FallbackCollectionContent::class.java, emptySet(), "content")

  private val franchiseRecipeCollectionCarouselDisplayAdapter:
      JsonAdapter<FranchiseRecipeCollectionCarouselDisplay> =
      moshi.adapter(FranchiseRecipeCollectionCarouselDisplay::class.java, emptySet(), "display")

  override fun fromJson(reader: JsonReader): FranchiseRecipeCollectionCarousel? {
    var item: String? = null
    var content: FallbackCollectionContent? = null
    var display: FranchiseRecipeCollectionCarouselDisplay? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A result of -1 means the key is not one of the three names. A repeated key simply
      // overwrites the value read earlier.
      when (reader.selectName(options)) {
        0 -> item = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("item", "item",
            reader)
        1 -> content =
            fallbackCollectionContentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
                "content", reader)
        2 -> display =
            franchiseRecipeCollectionCarouselDisplayAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("display", "display", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FranchiseRecipeCollectionCarousel(
        item = item ?: throw Util.missingProperty("item", "item", reader),
        content = content ?: throw Util.missingProperty("content", "content", reader),
        display = display ?: throw Util.missingProperty("display", "display", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: FranchiseRecipeCollectionCarousel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("item")
    stringAdapter.toJson(writer, value.item)
    writer.name("content")
    fallbackCollectionContentAdapter.toJson(writer, value.content)
    writer.name("display")
    franchiseRecipeCollectionCarouselDisplayAdapter.toJson(writer, value.display)
    writer.endObject()
  }

  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("FranchiseRecipeCollectionCarousel").append(')')
    }
}
