/*
 * Converts ResultsVO to and from a JSON object whose single "comments" key holds an array,
 * delegating the elements to the Moshi adapter resolved for List<CommentVO>. Reading requires the
 * key to be present with a non-null value; other keys are skipped.
 */
package com.peltador.cooking.comments.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ResultsVOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResultsVO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("comments")
    private val listOfCommentVOAdapter: JsonAdapter<List<CommentVO>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CommentVO::class.java), emptySet(),
            "comments")

    override fun toString(): String = "GeneratedJsonAdapter(ResultsVO)"

    override fun fromJson(reader: JsonReader): ResultsVO {
        var comments: List<CommentVO>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null here throws, whereas an absent key is reported by
                // missingProperty after the loop.
                0 -> comments = listOfCommentVOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("comments",
                    "comments", reader)
                -1 -> {
                    // Unknown keys need skipName before skipValue so the reader moves past both
                    // the name and its value, however deeply nested.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ResultsVO(
            comments = comments ?: throw Util.missingProperty("comments", "comments", reader)
        )
    }

    override fun toJson(writer: JsonWriter, vo: ResultsVO?) {
        if (vo == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("comments")
        listOfCommentVOAdapter.toJson(writer, vo.comments)
        writer.endObject()
    }
}
