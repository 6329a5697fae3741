/*
 * Defines two Apollo mutations: one adds a reader's recommendation of a comment, the other removes
 * it. Both share one selection string and one generic adapter. Each mutation writes its comment ID
 * as the input variable. It hands the adapter its root field name and a function that wraps the
 * parsed payload in its own Data. The adapter reads the whole answer as an untyped map and picks
 * out the comment's id and recommendedCount.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/** The comment whose recommendation is made or taken back (CommentRecommendationFields' "input"). */
data class CreateRecommendationInput(val commentID: String)

/**
 * Same shape as the create input; DeleteRecommendationMutation sends it.
 */
data class DeleteRecommendationInput(val commentID: String)

/**
 * The reader recommends a comment on the community GraphQL API (createCommentRecommendation); the answer carries
 * the comment with its new recommendation count.
 */
class CreateRecommendationMutation(val input: CreateRecommendationInput) : Mutation<CreateRecommendationMutation.Data> {
    /**
     * The id is the operation name itself.
     */
    override fun id(): String = "CreateCommentRecommendation"

    /**
     * The shared selection is spliced into the document. The dollar sign is escaped so Kotlin
     * keeps the GraphQL variable name as literal text.
     */
    override fun document(): String =
        "mutation CreateCommentRecommendation(\$input: CreateCommentRecommendationInput!) { createCommentRecommendation(input: \$input) { $RECOMMENDATION_SELECTION } }"

    override fun name(): String = "CreateCommentRecommendation"

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // Writes {"input":{"commentID":...}} to match $input in the document; withDefaultValues
        // has no effect because the input has no defaults.
        writer.name("input").beginObject().name("commentID").value(input.commentID).endObject()
    }

    /**
     * The adapter looks up createCommentRecommendation in the answer and wraps what it finds in
     * this Data.
     */
    override fun adapter(): Adapter<Data> = RecommendationDataAdapter("createCommentRecommendation") { Data(it) }

    data class Data(val createRecommendation: RecommendationPayload?) : Mutation.Data
}

/** The reader takes a recommendation back (deleteCommentRecommendation). */
class DeleteRecommendationMutation(val input: DeleteRecommendationInput) : Mutation<DeleteRecommendationMutation.Data> {
    override fun id(): String = "DeleteCommentRecommendation"

    override fun document(): String =
        "mutation DeleteCommentRecommendation(\$input: DeleteCommentRecommendationInput!) { deleteCommentRecommendation(input: \$input) { $RECOMMENDATION_SELECTION } }"

    override fun name(): String = "DeleteCommentRecommendation"

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("input").beginObject().name("commentID").value(input.commentID).endObject()
    }

    /**
     * Same adapter as the create mutation, but reading the deleteCommentRecommendation field.
     */
    override fun adapter(): Adapter<Data> = RecommendationDataAdapter("deleteCommentRecommendation") { Data(it) }

    data class Data(val deleteRecommendation: RecommendationPayload?) : Mutation.Data
}

/** commentRecommendation { id comment { id recommendedCount } }, as the recommender reads it. */
data class RecommendationPayload(val recommendation: Recommendation?) {
    data class Recommendation(val commentStats: CommentStats)
    data class CommentStats(val graphqlComment: Stats)
    /**
     * The comment's id, read as text, and its recommendation count, read from the answer's comment
     * object.
     */
    data class Stats(val commentId: String, val recommendedCount: Int)
}

/**
 * __typename is requested, but the adapter never reads it.
 */
private const val RECOMMENDATION_SELECTION =
    "commentRecommendation { id comment { __typename id recommendedCount } }"

private class RecommendationDataAdapter<D>(private val field: String, private val wrap: (RecommendationPayload?) -> D) : Adapter<D> {
    /**
     * The answer is read as nested maps instead of typed fields; each level below is picked out by
     * key and cast.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): D {
        @Suppress("UNCHECKED_CAST")
        val data = AnyAdapter.fromJson(reader, customScalarAdapters) as Map<String, Any?>
        // A missing or null root field gives the mutation's Data with a null payload.
        val payload = data[field] as Map<*, *>?
        return wrap(payload?.let {
            // A null commentRecommendation gives a payload whose recommendation is null, for
            // example {commentRecommendation: null} becomes RecommendationPayload(null).
            val recommendation = it["commentRecommendation"] as Map<*, *>?
            RecommendationPayload(recommendation?.let { r ->
                val comment = r["comment"] as Map<*, *>
                // Once a recommendation is present, its comment must be present and
                // recommendedCount must be a number, or the casts throw. A count parsed as 12 or
                // as 12.0 both become 12.
                RecommendationPayload.Recommendation(
                    RecommendationPayload.CommentStats(
                        RecommendationPayload.Stats(comment["id"].toString(), (comment["recommendedCount"] as Number).toInt()),
                    ),
                )
            })
        })
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: D) {
        // Serializing this data throws, since the adapter only reads.
        throw UnsupportedOperationException("$field data is only read")
    }
}
