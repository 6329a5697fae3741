package com.peltador.cooking.network.models.franchise

import com.squareup.moshi.JsonReader
import unnamed.b45
import unnamed.l35
import unnamed.lc6
import unnamed.m7b
import unnamed.x15

class FranchiseHorizontalVideoIndexJsonAdapter(moshi: lc6) :
    x15<FranchiseHorizontalVideoIndex>() {
  /**
   * The order of these names sets the indices that fromJson matches: 0 is item, 1 is content and 2
   * is display. Reordering them without renumbering the branches would send values to the wrong
   * fields.
   */
  private val options: l35 = l35.a("item", "content", "display")

  private val stringAdapter: x15<String> =
      moshi.b(String::class.java, emptySet(), "item")

  private val videoHorizontalIndexCollectionPostAdapter:
      x15<VideoHorizontalIndexCollectionPost> =
      moshi.b(VideoHorizontalIndexCollectionPost::class.java, emptySet(), "content")

  private val franchiseHorizontalVideoIndexDisplayAdapter:
      x15<FranchiseHorizontalVideoIndexDisplay> =
      moshi.b(FranchiseHorizontalVideoIndexDisplay::class.java, emptySet(), "display")

  override fun fromJson(reader: JsonReader): FranchiseHorizontalVideoIndex {
    var item: String? = null
    var content: VideoHorizontalIndexCollectionPost? = null
    var display: FranchiseHorizontalVideoIndexDisplay? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for any of the three keys throws right away. It is not treated as
        // an absent key.
        0 -> item = stringAdapter.fromJson(reader) ?:throw m7b.l("item", "item", reader)
        1 -> content = videoHorizontalIndexCollectionPostAdapter.fromJson(reader) ?:throw m7b.l("content", "content", reader)
        2 -> display = franchiseHorizontalVideoIndexDisplayAdapter.fromJson(reader) ?:throw m7b.l("display", "display", reader)
        else -> {
          // Unknown keys are skipped along with their values, so extra fields in the payload do
          // not break parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All three keys are required, and an absent key throws here. If a key repeats, the last value
    // read wins.
    return FranchiseHorizontalVideoIndex(
        item = item ?:throw m7b.f("item", "item", reader),
        content = content ?:throw m7b.f("content", "content", reader), display =
          display ?:throw m7b.f("display", "display", reader)
            )
  }

  override fun toJson(writer: b45, value: FranchiseHorizontalVideoIndex?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.g()
    writer.J("item")
    stringAdapter.toJson(writer, value.item)
    writer.J("content")
    videoHorizontalIndexCollectionPostAdapter.toJson(writer, value.content)
    writer.J("display")
    franchiseHorizontalVideoIndexDisplayAdapter.toJson(writer, value.display)
    writer.E()
  }

  override fun toString(): String = "GeneratedJsonAdapter(FranchiseHorizontalVideoIndex)"
}
