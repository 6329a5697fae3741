/*
 * Converts CommentVO to and from a six-field JSON object with Moshi. Reading matches each name
 * against a fixed list by index, parses the value with the Int, String or list adapter, and keeps
 * it in a nullable local. Once the object closes, any field that is still null is reported as
 * missing. Replies are a list of CommentVO, so nested replies are read and written the same way at
 * every depth.
 */
package com.peltador.cooking.comments.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

class CommentVOJsonAdapter(moshi: Moshi) : JsonAdapter<CommentVO>() {

    /**
     * The indices 0 to 5 in the when below follow this order, and reordering one without the other
     * would store values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("userID", "userDisplayName", "userTitle",
            "commentBody", "createDate", "replies")

    /**
     * Shared by userID and createDate.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "userID")

    /**
     * Shared by the three text fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "userDisplayName")

    /**
     * Built from the parameterized type List<CommentVO>, so Moshi supplies a list adapter whose
     * elements go through the CommentVO adapter.
     */
    private val listOfCommentVOAdapter: JsonAdapter<List<CommentVO>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, CommentVO::class.java), emptySet(),
                    "replies")

    /**
     * A capacity of 31 is the exact length: 21 for the prefix, 9 for the class name and 1 for the
     * closing bracket.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("CommentVO").append(')')
    }

    override fun fromJson(reader: JsonReader): CommentVO {
        var userID: Int? = null
        var userDisplayName: String? = null
        var userTitle: String? = null
        var commentBody: String? = null
        var createDate: Int? = null
        var replies: List<CommentVO>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well keeps the reader on the next name, and an unknown
                    // key with nested content is skipped whole.
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws here straight away, while an absent name is
                    // caught only after the loop.
                    userID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userID",
                            "userID", reader)
                }
                1 -> {
                    userDisplayName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "userDisplayName", "userDisplayName", reader)
                }
                2 -> {
                    userTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userTitle",
                            "userTitle", reader)
                }
                3 -> {
                    commentBody = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "commentBody", "commentBody", reader)
                }
                4 -> {
                    createDate = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createDate",
                            "createDate", reader)
                }
                5 -> {
                    // An empty array is accepted and only null is rejected. Each element is read
                    // as a full CommentVO.
                    replies = listOfCommentVOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("replies",
                            "replies", reader)
                }
            }
        }
        reader.endObject()
        // Every field is required. For example, an object without createDate throws a
        // missing-property error even when the other five fields parsed.
        return CommentVO(
                userID = userID ?: throw Util.missingProperty("userID", "userID", reader),
                userDisplayName = userDisplayName ?: throw Util.missingProperty("userDisplayName",
                        "userDisplayName", reader),
                userTitle = userTitle ?: throw Util.missingProperty("userTitle", "userTitle", reader),
                commentBody = commentBody ?: throw Util.missingProperty("commentBody", "commentBody", reader),
                createDate = createDate ?: throw Util.missingProperty("createDate", "createDate", reader),
                replies = replies ?: throw Util.missingProperty("replies", "replies", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CommentVO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userID")
        intAdapter.toJson(writer, value.userID)
        writer.name("userDisplayName")
        stringAdapter.toJson(writer, value.userDisplayName)
        writer.name("userTitle")
        stringAdapter.toJson(writer, value.userTitle)
        writer.name("commentBody")
        stringAdapter.toJson(writer, value.commentBody)
        writer.name("createDate")
        intAdapter.toJson(writer, value.createDate)
        writer.name("replies")
        listOfCommentVOAdapter.toJson(writer, value.replies)
        writer.endObject()
    }
}
