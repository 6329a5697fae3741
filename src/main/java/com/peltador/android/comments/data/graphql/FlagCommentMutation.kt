/*
 * Flags a comment through Apollo and reads back the flagged comment's id. serializeVariables
 * writes the comment id and, when Present, the flag's raw value into the input object. DataAdapter
 * parses the whole response into a generic map with AnyAdapter and picks flagComment.comment.id
 * out of it. Data can only be built from a response, because its toJson refuses to write.
 */
package com.peltador.android.comments.data.graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.peltador.android.comments.data.type.FlagLabel

/** The comment a reader flags and why (left unset when Absent). */
data class FlagCommentInput(val commentId: String, val flag: Optional<FlagLabel?> = Optional.Absent)

/**
 * The reader flags a comment on the community GraphQL API (flagComment); the answer names the
 * flagged comment, which CommentFlagger reads back.
 */
class FlagCommentMutation(val input: FlagCommentInput) : Mutation<FlagCommentMutation.Data> {
    override fun id(): String = "FlagComment"

    override fun document(): String =
        "mutation FlagComment(\$input: FlagCommentInput!) { flagComment(input: \$input) { comment { __typename id } } }"

    override fun name(): String = "FlagComment"

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // commentID is always written, and its wire spelling differs from the property commentId.
        writer.name("input").beginObject().name("commentID").value(input.commentId)
        val flag = input.flag
        // Absent leaves flag out of the input, Present(null) sends null, and
        // Present(FlagLabel.HATE_SPEECH) sends "HATE_SPEECH".
        if (flag is Optional.Present) {
            writer.name("flag")
            flag.value?.let { writer.value(it.rawValue) } ?: writer.nullValue()
        }
        writer.endObject()
    }

    override fun adapter(): Adapter<Data> = DataAdapter

    data class Data(val flagComment: FlagComment?) : Mutation.Data

    data class FlagComment(val comment: Comment?)

    data class Comment(val id: String)

    private object DataAdapter : Adapter<Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
            @Suppress("UNCHECKED_CAST")
            val data = AnyAdapter.fromJson(reader, customScalarAdapters) as Map<String, Any?>
            // A missing or null flagComment yields Data(null). A value that is not an object fails
            // the cast, and with it the whole parse.
            val flagComment = data["flagComment"] as Map<*, *>? ?: return Data(null)
            // A missing or null comment yields FlagComment(null). Otherwise the id is taken with
            // toString, so whatever JSON value sits there becomes text, and an absent id becomes
            // the text "null".
            val comment = flagComment["comment"] as Map<*, *>?
            return Data(FlagComment(comment?.let { Comment(it["id"].toString()) }))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
            throw UnsupportedOperationException("FlagComment data is only read")
        }
    }
}
