/*
 * Defines a GraphQL comments query for one uri and a paging input. serializeVariables writes the
 * variables, document supplies the query text with its comment fragment, and DataAdapter turns the
 * response into the nested Data classes. Parsing first reads the whole response into maps with
 * AnyAdapter and then casts it field by field, so a missing required field throws. Data is only
 * read here, and writing it back throws.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.peltador.android.comments.data.graphql.graphqlComment

data class GetCommentsQuery(val uri: String, val input: CommunityCommentPagingInput) : Query<GetCommentsQuery.Data> {

    override fun adapter(): Adapter<Data> {
        return DataAdapter
    }

    override fun id(): String {
        return "c47bddfc9a389652f9b4b25bcbd3008520f636cf09a18e9b5a65acb2b4f8ad22"
    }

    override fun document(): String {
        // Each comment and reply selects __typename plus the graphqlComment fragment. That is why
        // Comment and Reply carry both fields, and why DataAdapter passes the same map to
        // graphqlComment.
        return "query GetComments(\$uri: String!, \$input: CommunityCommentPagingInput!) { communityComments(uri: \$uri, input: \$input) { edges { cursor node { comment { __typename ...graphqlComment } replies { __typename ...graphqlComment } } } pageInfo { hasNextPage } } }  fragment graphqlComment on CommunityComment { __typename id text replyToID replyCount replyIDs recommendedCount author { avatarColor { dark light } threadLineColor { dark light } avatarURL id isReporter location name title } timesPick reporterReply acceptedAt threadDepth visible { ALL NYT_REPLIES } }"
    }

    override fun rootField(): CompiledField {
        return CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()
    }

    /**
     * The result is an object with uri and a nested input object. withDefaultValues is not read,
     * because only the input's present fields are written.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("uri")
        writer.value(uri)
        writer.name("input")
        // This method opens and closes the input object, so writePagingInput writes only
        // its fields.
        writer.beginObject()
        // Only Present fields reach the JSON, and after may be Present with a null value, which is
        // written as an explicit null. For example, first = Present(20), after = Present(null) and
        // all others Absent give an input object with first 20 and after null.
        writePagingInput(writer, input)
        writer.endObject()
    }

    override fun name(): String {
        return "GetComments"
    }

    data class Data(val communityComments: CommunityComments?) : Query.Data

    data class CommunityComments(val edges: ArrayList<Edge>, val pageInfo: PageInfo)

    data class Edge(val cursor: String, val node: Node)

    data class Node(val comment: Comment, val replies: List<Reply>?)

    data class PageInfo(val hasNextPage: Boolean)

    data class Comment(val __typename: String, val graphqlComment: GraphqlComment)

    data class Reply(val __typename: String, val graphqlComment: GraphqlComment)

    private object DataAdapter : Adapter<Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
            @Suppress("UNCHECKED_CAST")
            val data = AnyAdapter.fromJson(reader, customScalarAdapters) as Map<String, Any?>
            // A null or missing communityComments gives Data(null) rather than an error. Below
            // that level, edges, node, comment, cursor and pageInfo are cast as required, so any
            // of them missing throws.
            val comments = data["communityComments"] as Map<*, *>? ?: return Data(null)
            val edges = (comments["edges"] as List<*>).map { edge ->
                edge as Map<*, *>
                val node = edge["node"] as Map<*, *>
                val comment = node["comment"] as Map<*, *>
                Edge(
                    edge["cursor"] as String,
                    Node(
                        Comment(comment["__typename"] as String, graphqlComment(comment)),
                        (node["replies"] as List<*>?)?.map { it as Map<*, *>; Reply(it["__typename"] as String, graphqlComment(it)) },
                    ),
                )
            }
            val pageInfo = comments["pageInfo"] as Map<*, *>
            // The mapped list is copied into an ArrayList because CommunityComments declares edges
            // with that type.
            return Data(CommunityComments(ArrayList(edges), PageInfo(pageInfo["hasNextPage"] as Boolean)))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
            throw UnsupportedOperationException("GetComments data is only read")
        }
    }
}

/** Writes the present fields of a comments paging input (an absent field is left out). */
internal fun writePagingInput(writer: JsonWriter, input: CommunityCommentPagingInput) {
    (input.first as? Optional.Present)?.let { writer.name("first").value(it.value) }
    (input.replies as? Optional.Present)?.let { writer.name("replies").value(it.value) }
    (input.after as? Optional.Present)?.let { present -> writer.name("after"); present.value?.let { writer.value(it) } ?: writer.nullValue() }
    (input.asc as? Optional.Present)?.let { writer.name("asc").value(it.value) }
    (input.view as? Optional.Present)?.let { writer.name("view").value(it.value.rawValue) }
    (input.collapseDepth as? Optional.Present)?.let { writer.name("collapseDepth").value(it.value) }
}
