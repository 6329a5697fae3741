/*
 * Sends a create-comment mutation through Apollo and reads back only whether the server returned a
 * createComment object. serializeVariables writes the input by hand, field by field. It uses
 * writeOptional, so an Absent field is left out entirely while a Present null is sent as an
 * explicit JSON null. DataAdapter walks the response token by token and keeps only __typename. Its
 * toJson writes that same shape back. Each instance carries one input and shares no state with
 * other calls.
 */
package com.peltador.android.comments.data.graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import unnamed.CreateCommentInput

/**
 * Posts a new comment or reply to the community GraphQL API. The answer only tells whether the
 * comment was taken: CommentCreator counts any returned data as success.
 */
class CreateCommentMutation(val input: CreateCommentInput) : Mutation<CreateCommentMutation.Data> {

    override fun id(): String = "4ee03b597433ba74a0c082896390253d57816bdc85451829f6f58fafc216529a"

    override fun document(): String =
        "mutation CreateComment(\$input: CreateCommentInput!) { createComment(input: \$input) { __typename } }"

    override fun name(): String = "CreateComment"

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // Only the input member is written here. The object around it belongs to the caller, and
        // the endObject at the end of this method closes input, not that outer object.
        writer.name("input")
        writer.beginObject()
        writer.writeOptional("uri", input.uri)
        writer.writeOptional("url", input.url)
        writer.name("text").value(input.text)
        // The wire name is replyToID, which is spelled differently from the Kotlin property
        // replyToId.
        writer.writeOptional("replyToID", input.replyToId)
        // commenter is a nested object whose name, location and notifyOnApproval are written
        // unconditionally, unlike the optional fields around it.
        writer.name("commenter").beginObject()
        writer.name("name").value(input.commenter.name)
        writer.name("location").value(input.commenter.location)
        writer.name("notifyOnApproval").value(input.commenter.notifyOnApproval)
        writer.endObject()
        val clientContext = input.clientContext
        // An Absent clientContext leaves the key out altogether. A Present one has its name and
        // version follow the same Absent/null rule as the top-level fields.
        if (clientContext is Optional.Present) {
            writer.name("clientContext").beginObject()
            writer.writeOptional("name", clientContext.value.name)
            writer.writeOptional("version", clientContext.value.version)
            val capabilities = clientContext.value.capabilities
            // capabilities has three outcomes: Absent leaves the key out, Present(null) writes
            // null, and Present(listOf("a", "b")) writes the array ["a","b"].
            if (capabilities is Optional.Present) {
                writer.name("capabilities")
                capabilities.value?.let { list -> writer.beginArray(); list.forEach { writer.value(it) }; writer.endArray() }
                    ?: writer.nullValue()
            }
            writer.endObject()
        }
        writer.endObject()
    }

    /**
     * Absent writes nothing, not even the name. Present(null) writes the name followed by null,
     * and Present("x") writes "x". The name is written only inside the branch, so an Absent value
     * never leaves a key without a value.
     */
    private fun JsonWriter.writeOptional(name: String, value: Optional<String?>) {
        if (value is Optional.Present) {
            name(name)
            value.value?.let { value(it) } ?: nullValue()
        }
    }

    override fun adapter(): Adapter<Data> = DataAdapter

    override fun rootField(): CompiledField =
        CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

    data class Data(val createComment: CreateComment?) : Mutation.Data

    data class CreateComment(val __typename: String)

    private object DataAdapter : Adapter<Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
            var createComment: CreateComment? = null
            reader.beginObject()
            while (reader.hasNext()) {
                // A null createComment falls to the else branch. There skipValue consumes the null
                // whose name was already read, so createComment stays null. Any other key is
                // skipped the same way.
                if (reader.nextName() == "createComment" && reader.peek() != JsonReader.Token.NULL) {
                    var typename = ""
                    reader.beginObject()
                    while (reader.hasNext()) {
                        // Only __typename is kept, and every other field is skipped so the reader
                        // stays aligned. A missing __typename leaves it as "".
                        if (reader.nextName() == "__typename") typename = reader.nextString() ?: "" else reader.skipValue()
                    }
                    reader.endObject()
                    createComment = CreateComment(typename)
                } else {
                    reader.skipValue()
                }
            }
            reader.endObject()
            // For example, {"createComment":{"__typename":"X"}} gives Data(CreateComment("X")),
            // and {"createComment":null} gives Data(null).
            return Data(createComment)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
            writer.beginObject()
            writer.name("createComment")
            // Writes createComment as an object holding __typename, or as null, which is the shape
            // fromJson reads.
            value.createComment?.let { writer.beginObject().name("__typename").value(it.__typename).endObject() }
                ?: writer.nullValue()
            writer.endObject()
        }
    }
}
