/*
 * Reads and writes CommentVO as a JSON object with six required fields. fromJson accepts the keys
 * in any order, skips unknown ones, and constructs the comment only once the object closes. toJson
 * writes the fields in declaration order. Replies go through a list adapter, so nesting depth
 * follows the JSON.
 */
package com.peltador.cooking.features.comments.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

internal class CommentVOJsonAdapter(moshi: Moshi) : JsonAdapter<CommentVO>() {

    /**
     * The position of each name here is the index selectName returns to the when in fromJson, from
     * userID at 0 to replies at 5.
     */
    private val options = JsonReader.Options.of("userID", "userDisplayName", "userTitle",
            "commentBody", "createDate", "replies")

    /**
     * One Int adapter serves both userID and createDate, and one String adapter serves all three
     * text fields. The trailing name argument labels Moshi's error messages.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
            emptySet(), "userID")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "userDisplayName")

    /**
     * Each reply is read by the adapter Moshi supplies for CommentVO, so replies need the same six
     * fields. An empty array is accepted, but a null value fails at once and an absent key fails
     * when the object closes.
     */
    private val listOfCommentVOAdapter: JsonAdapter<List<CommentVO>> =
            moshi.adapter<List<CommentVO>>(Types.newParameterizedType(List::class.java,
                    CommentVO::class.java), emptySet(), "replies")

    override fun fromJson(reader: JsonReader): CommentVO {
        var userID: Int? = null
        var userDisplayName: String? = null
        var userTitle: String? = null
        var commentBody: String? = null
        var createDate: Int? = null
        var replies: List<CommentVO>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A JSON null for any field throws unexpectedNull immediately, so "userTitle":
                // null fails even when every other field is valid.
                0 -> userID = this.intAdapter.fromJson(reader) ?: throw unexpectedNull("userID", "userID", reader)
                1 -> userDisplayName =
                    this.stringAdapter.fromJson(reader) ?: throw unexpectedNull("userDisplayName",
                        "userDisplayName", reader)
                2 -> userTitle = this.stringAdapter.fromJson(reader) ?: throw unexpectedNull("userTitle", "userTitle", reader)
                3 -> commentBody = this.stringAdapter.fromJson(reader) ?: throw unexpectedNull("commentBody", "commentBody", reader)
                4 -> createDate = this.intAdapter.fromJson(reader) ?: throw unexpectedNull("createDate", "createDate", reader)
                5 -> replies = this.listOfCommentVOAdapter.fromJson(reader) ?: throw unexpectedNull("replies", "replies", reader)
                -1 -> {
                // An unknown key and its whole value are discarded, including any nested object or
                // array.
                reader.skipName()
                reader.skipValue()
            }
            }
        }
        reader.endObject()
        // Absent keys are detected only here, after the whole object has been consumed. The first
        // missing field in constructor order is the one reported, so an object lacking both
        // commentBody and replies reports commentBody.
        return CommentVO(
                userID ?: throw missingProperty("userID", "userID", reader),
                userDisplayName ?: throw missingProperty("userDisplayName", "userDisplayName", reader),
                userTitle ?: throw missingProperty("userTitle", "userTitle", reader),
                commentBody ?: throw missingProperty("commentBody", "commentBody", reader),
                createDate ?: throw missingProperty("createDate", "createDate", reader),
                replies ?: throw missingProperty("replies", "replies", reader))
    }

    /**
     * Rejects a null comment rather than writing JSON null, and writes nested replies recursively
     * through the list adapter.
     */
    override fun toJson(writer: JsonWriter, value_: CommentVO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userID")
        this.intAdapter.toJson(writer, value_.userID)
        writer.name("userDisplayName")
        this.stringAdapter.toJson(writer, value_.userDisplayName)
        writer.name("userTitle")
        this.stringAdapter.toJson(writer, value_.userTitle)
        writer.name("commentBody")
        this.stringAdapter.toJson(writer, value_.commentBody)
        writer.name("createDate")
        this.intAdapter.toJson(writer, value_.createDate)
        writer.name("replies")
        this.listOfCommentVOAdapter.toJson(writer, value_.replies)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "CommentVO" + ")"
    }
}
