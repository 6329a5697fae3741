/*
 * Describes the GraphQL query that searches community comments for a given input. It supplies a
 * fixed operation id, the query text with its comment fragment, the root field selection and an
 * adapter that parses responses into Data. writeTo writes the variables, and equality and hashing
 * depend only on the input.
 */
package unnamed
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter

class GetSearchCommentsQuery(val input: CommunitySearchCommentsInput) :
    GraphQLQuery<GetSearchCommentsQuery.Data> {

    override fun operationId(): String =
        "61a83ac14ab171758051a1eb8947194355bde7f07683843d91fd7c5bdd920639"

    override fun queryDocument(): String = "query GetSearchComments(\$input: CommunitySearchCommentsInput!) { communitySearchComments(input: \$input) { __typename ...graphqlComment } }  fragment graphqlComment on CommunityComment { __typename id text replyToID replyCount replyIDs recommendedCount author { avatarColor { dark light } threadLineColor { dark light } avatarURL id isReporter location name title } timesPick reporterReply acceptedAt threadDepth visible { ALL NYT_REPLIES } }"

    override fun name(): String = "GetSearchComments"

    override fun adapter(): ObjectAdapter<Data> = ObjectAdapter(GetSearchCommentsDataAdapter, false)

    override fun rootField(): FieldSelection =
        FieldSelection(
            "data", QueryConstants.queryType,
            null, emptyList(), emptyList(),
            CommunitySearchQueries.communitySearchSelections
        )

    data class Data(val communitySearchComments: List<CommunitySearchComment>?) : GraphQLOperation.Data

    data class CommunitySearchComment(
        val __typename: String,
        val graphqlComment: GraphqlComment
    )

    override fun writeTo(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        /**
         * The variable goes under the name "input", which is the same name as the query's $input
         * variable.
         */
        writer.name("input")
        writer.beginObject()
        /**
         * The input's fields are written inside the object that is opened and closed around this
         * call.
         */
        CommunitySearchCommentsInputAdapter.toJson(writer, customScalarAdapters, input)
        writer.endObject()
    }

    /**
     * Only the input is compared, which matches hashCode, so equal queries also hash alike.
     */
    override fun equals(other: Any?): Boolean = this === other || other is GetSearchCommentsQuery &&
        input == other.input

    override fun hashCode(): Int = input.hashCode()

    override fun toString(): String = "GetSearchCommentsQuery(input=$input)"
}
