/*
 * Runs a comment search through Apollo and turns each match into a GraphqlComment.
 * serializeVariables writes the search input. DataAdapter reads the whole response into a generic
 * map with AnyAdapter and hands each element of communitySearchComments to graphqlComment.
 * graphqlComment reads the fragment fields from the same map that held __typename, because the
 * fragment is spread on that object. It is internal and takes any fragment-shaped map, so it does
 * not depend on this query. As in FlagCommentMutation, Data here can only be read, not written
 * back.
 */
package com.peltador.android.comments.data.graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.peltador.android.comments.data.type.CommunitySearchCommentsInputOrderBy
import unnamed.CommunitySearchCommentsInput
import unnamed.GraphqlComment

/**
 * Searches an asset's comments for a term on the community GraphQL API (GetSearchComments). Each
 * match comes back as one graphqlComment fragment.
 */
class SearchCommentsQuery(val input: CommunitySearchCommentsInput) : Query<SearchCommentsQuery.Data> {

    override fun id(): String = "61a83ac14ab171758051a1eb8947194355bde7f07683843d91fd7c5bdd920639"

    override fun document(): String =
        "query GetSearchComments(\$input: CommunitySearchCommentsInput!) { communitySearchComments(input: \$input) { __typename ...graphqlComment } }  fragment graphqlComment on CommunityComment { __typename id text replyToID replyCount replyIDs recommendedCount author { avatarColor { dark light } threadLineColor { dark light } avatarURL id isReporter location name title } timesPick reporterReply acceptedAt threadDepth visible { ALL NYT_REPLIES } }"

    override fun name(): String = "GetSearchComments"

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // uri and term are required; includeReplies, asc and orderBy are always written, as null when unset.
        writer.name("input").beginObject()
        writer.name("uri").value(input.uri)
        writer.name("term").value(input.term)
        writer.name("includeReplies")
        // getOrNull turns both Absent and Present(null) into null, so the two cannot be told apart
        // in the request.
        input.includeReplies.getOrNull()?.let { writer.value(it) } ?: writer.nullValue()
        writer.name("asc")
        input.asc.getOrNull()?.let { writer.value(it) } ?: writer.nullValue()
        // orderBy goes out by its raw value, so RECOMMENDED_COUNT is sent as "RECOMMENDED_COUNT".
        writer.name("orderBy")
        (input.orderBy.getOrNull() as CommunitySearchCommentsInputOrderBy?)?.let { writer.value(it.rawValue) }
            ?: writer.nullValue()
        writer.endObject()
    }

    override fun adapter(): Adapter<Data> = DataAdapter

    override fun rootField(): CompiledField =
        CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

    /** A null list is kept distinct from an empty one. */
    data class Data(val searchComments: List<SearchComment>?) : Query.Data

    data class SearchComment(val __typename: String, val comment: GraphqlComment)

    private object DataAdapter : Adapter<Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
            @Suppress("UNCHECKED_CAST")
            val data = AnyAdapter.fromJson(reader, customScalarAdapters) as Map<String, Any?>
            // Each element must be an object with a string __typename, or the cast throws and the
            // whole response fails to parse. A response with two matches gives two SearchComments
            // in the same order.
            val nodes = data["communitySearchComments"] as List<*>?
            return Data(nodes?.map { it as Map<*, *>; SearchComment(it["__typename"] as String, graphqlComment(it)) })
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
            throw UnsupportedOperationException("GetSearchComments data is only read")
        }
    }
}

/** One graphqlComment fragment of a community GraphQL answer, read from its JSON map. */
internal fun graphqlComment(map: Map<*, *>): GraphqlComment {
    // author, avatarColor and threadLineColor are cast as non-null, so a comment missing any of
    // them throws. Only visible may be absent at this level.
    val author = map["author"] as Map<*, *>
    val avatarColor = author["avatarColor"] as Map<*, *>
    val threadLineColor = author["threadLineColor"] as Map<*, *>
    // GraphqlComment is built positionally below, so the order of the arguments decides which
    // field gets which value. text, replyCount, recommendedCount, isReporter, timesPick and
    // reporterReply are required. Numbers go through Number.toInt, so 7 becomes 7 whatever numeric
    // type it was read as. Ids go through toString, and acceptedAt passes through exactly as read.
    val visible = map["visible"] as Map<*, *>?
    return GraphqlComment(
        map["__typename"] as String,
        map["id"].toString(),
        map["text"] as String,
        map["replyToID"]?.toString(),
        (map["replyCount"] as Number).toInt(),
        (map["replyIDs"] as List<*>?)?.map { it.toString() },
        (map["recommendedCount"] as Number).toInt(),
        GraphqlComment.Author(
            GraphqlComment.AvatarColor(avatarColor["dark"] as String, avatarColor["light"] as String),
            GraphqlComment.ThreadLineColor(threadLineColor["dark"] as String, threadLineColor["light"] as String),
            author["avatarURL"] as String?,
            author["id"].toString(),
            author["isReporter"] as Boolean,
            author["location"] as String?,
            author["name"] as String?,
            author["title"] as String?,
        ),
        map["timesPick"] as Boolean,
        map["reporterReply"] as Boolean,
        map["acceptedAt"],
        (map["threadDepth"] as Number?)?.toInt(),
        visible?.let {
            // Each of the two lists inside visible is optional on its own. When present, its ids
            // are turned to strings one by one.
            GraphqlComment.Visible(
                (it["ALL"] as List<*>?)?.map { id -> id.toString() },
                (it["NYT_REPLIES"] as List<*>?)?.map { id -> id.toString() },
            )
        },
    )
}
