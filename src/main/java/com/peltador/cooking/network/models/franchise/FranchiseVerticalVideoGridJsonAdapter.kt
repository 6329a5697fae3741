/*
 * Converts FranchiseVerticalVideoGrid to and from a JSON object with the keys "item", "content"
 * and "display". Each value is delegated to an adapter for its type, taken from the Moshi instance
 * passed in. Decoding collects the three values in nullable locals while skipping unknown keys,
 * then constructs the grid once the object closes. A JSON null or a missing key for any field
 * throws instead. Encoding always emits the three keys in that order.
 */
package com.peltador.cooking.network.models.franchise

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class FranchiseVerticalVideoGridJsonAdapter(moshi: Moshi) :
    JsonAdapter<FranchiseVerticalVideoGrid>() {
  /**
   * Positions 0, 1 and 2 here select the matching branches of the when in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("item", "content", "display")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "item")

  /**
   * Whatever rules the VideoCollectionPost adapter applies also hold inside the "content" value.
   */
  private val videoCollectionPostAdapter: JsonAdapter<VideoCollectionPost> =
      moshi.adapter(VideoCollectionPost::class.java, emptySet(), "content")

  private val franchiseVerticalVideoGridDisplayAdapter:
      JsonAdapter<FranchiseVerticalVideoGridDisplay> =
      moshi.adapter(FranchiseVerticalVideoGridDisplay::class.java, emptySet(), "display")

  override fun fromJson(reader: JsonReader): FranchiseVerticalVideoGrid? {
    var item: String? = null
    var content: VideoCollectionPost? = null
    var display: FranchiseVerticalVideoGridDisplay? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> item = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("item", "item",
            reader)
        1 -> content = videoCollectionPostAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "content", "content", reader)
        2 -> display =
            franchiseVerticalVideoGridDisplayAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("display", "display", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FranchiseVerticalVideoGrid(
        item = item ?: throw Util.missingProperty("item", "item", reader),
        content = content ?: throw Util.missingProperty("content", "content", reader),
        display = display ?: throw Util.missingProperty("display", "display", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: FranchiseVerticalVideoGrid?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("item")
    stringAdapter.toJson(writer, value.item)
    writer.name("content")
    videoCollectionPostAdapter.toJson(writer, value.content)
    writer.name("display")
    franchiseVerticalVideoGridDisplayAdapter.toJson(writer, value.display)
    writer.endObject()
  }

  /**
   * The capacity of 48 equals the text length: the 21-character prefix, the 26-character class
   * name and the closing bracket.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("FranchiseVerticalVideoGrid").append(')')
    }
}
