/*
 * Converts a FranchiseHorizontalVideoIndex to and from a JSON object with the keys item, content
 * and display. fromJson walks the object once and uses the index that selectName returns to send
 * each known key to its child adapter. Unknown keys are dropped, and the three locals are turned
 * into the result only after endObject. toJson writes the three keys in a fixed order through the
 * same child adapters. All three values are required: a JSON null fails at its key, and an absent
 * key fails once the object has been read.
 */
package com.peltador.cooking.network.models.franchise

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter

class FranchiseHorizontalVideoIndexJsonAdapter(moshi: Moshi) :
    JsonAdapter<FranchiseHorizontalVideoIndex>() {
  /**
   * selectName returns a name's position in this list, so the order here must match the 0, 1 and 2
   * branches in fromJson.
   */
  private val options: Options = Options.of("item", "content", "display")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "item")

  private val videoHorizontalIndexCollectionPostAdapter:
      JsonAdapter<VideoHorizontalIndexCollectionPost> =
      moshi.adapter(VideoHorizontalIndexCollectionPost::class.java, emptySet(), "content")

  private val franchiseHorizontalVideoIndexDisplayAdapter:
      JsonAdapter<FranchiseHorizontalVideoIndexDisplay> =
      moshi.adapter(FranchiseHorizontalVideoIndexDisplay::class.java, emptySet(), "display")

  override fun fromJson(reader: JsonReader): FranchiseHorizontalVideoIndex {
    var item: String? = null
    var content: VideoHorizontalIndexCollectionPost? = null
    var display: FranchiseHorizontalVideoIndexDisplay? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If a key repeats, the later value overwrites the earlier one. A JSON null throws at once
        // rather than waiting for the missing-property check below.
        0 -> item = stringAdapter.fromJson(reader) ?:throw Util.unexpectedNull("item", "item", reader)
        1 -> content = videoHorizontalIndexCollectionPostAdapter.fromJson(reader) ?:throw Util.unexpectedNull("content", "content", reader)
        2 -> display = franchiseHorizontalVideoIndexDisplayAdapter.fromJson(reader) ?:throw Util.unexpectedNull("display", "display", reader)
        else -> {
          // Names not in options make selectName return -1. Skipping both the name and its whole
          // value, nested or not, leaves the reader at the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each elvis catches a key that never appeared. For example, an object holding only item and
    // content throws here for display.
    return FranchiseHorizontalVideoIndex(
        item = item ?:throw Util.missingProperty("item", "item", reader),
        content = content ?:throw Util.missingProperty("content", "content", reader), display =
          display ?:throw Util.missingProperty("display", "display", reader)
            )
  }

  /**
   * A null value is refused outright. Callers that need null output must wrap the adapter with
   * nullSafe, as the message says.
   */
  override fun toJson(writer: JsonWriter, value: FranchiseHorizontalVideoIndex?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("item")
    stringAdapter.toJson(writer, value.item)
    writer.name("content")
    videoHorizontalIndexCollectionPostAdapter.toJson(writer, value.content)
    writer.name("display")
    franchiseHorizontalVideoIndexDisplayAdapter.toJson(writer, value.display)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(FranchiseHorizontalVideoIndex)"
}
