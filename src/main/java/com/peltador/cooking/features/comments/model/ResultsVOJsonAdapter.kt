/*
 * Maps a JSON object holding a "comments" array to ResultsVO and back. The list adapter is built
 * once from a parameterized List<CommentVO> type, and both directions hand the array to it, so
 * each element goes through whatever adapter Moshi supplies for CommentVO.
 */
package com.peltador.cooking.features.comments.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class ResultsVOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResultsVO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("comments")

  private val listOfCommentVOAdapter: JsonAdapter<List<CommentVO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CommentVO::class.java),
      emptySet(), "comments")

  override fun fromJson(reader: JsonReader): ResultsVO {
    reader.beginObject()
    var comments: List<CommentVO>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null array fails at once, while an absent key fails only after the whole object is
        // read, in the missingProperty check below; for example {"other":1} is skipped and then
        // throws there.
        0 -> comments = listOfCommentVOAdapter.fromJson(reader) ?: throw
            unexpectedNull("comments", "comments", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ResultsVO(
        comments = comments ?: throw missingProperty("comments", "comments", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ResultsVO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("comments")
    listOfCommentVOAdapter.toJson(writer, value_.comments)
    writer.endObject()
  }

  override fun toString(): String = buildString(31) {
    append("GeneratedJsonAdapter(").append("ResultsVO").append(')')
  }
}
