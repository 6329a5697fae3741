package unnamed

import java.io.IOException

/**
 * Equality and hashing use uri alone, so two queries with the same uri act as the same key.
 */
public class `GetRecommendedCommentIDsQuery`(
    public val uri: String,
) : GraphqlQuery<GetRecommendedCommentIDsQuery.`Data2`> {
    override fun `adapter`(): NullableAdapter<Data2> {
        val dataAdapter = RecommendedCommentIdsDataAdapter
        return NullableAdapter(dataAdapter, false)
    }

    public override fun `name`(): String = "GetRecommendedCommentIDs"

    /**
     * Kept paired with document(). Editing the query text without changing this value leaves the
     * two out of step.
     */
    override fun `operationId`(): String = "48ed47c3953ea8d8d138b53b9d560b83151d6ba219dbea0f827d85c641e8466c"

    override fun `document`(): String = """
    |query GetRecommendedCommentIDs(${'$'}uri: String!) { communityRecommendedCommentIDs(uri: ${'$'}uri) }
    """.trimMargin()

    override fun `rootField`(): GraphQlScalarField {
        val type = GraphqlTypes.queryType
        val emptyArgs = emptyList<Nothing>()
        val selections = RecommendedCommentIdsSelections.root
        return GraphQlScalarField("data", type, null, emptyArgs, emptyArgs, selections)
    }

    @Throws(IOException::class)
    override fun `serializeVariables`(
        writer: JsonWriter2,
        context: AdapterContext,
        withDefaults: Boolean,
    ) {
        // Writes uri, the only variable the document declares. withDefaults makes no difference
        // here.
        writer.writeName("uri")
        val stringAdapter = ScalarAdapters.StringAdapter
        stringAdapter.toJson(writer, context, uri)
    }

    override fun `equals`(other: Any?): Boolean = (other as? GetRecommendedCommentIDsQuery)?.uri == uri

    override fun `hashCode`(): Int = uri.hashCode()

    override fun toString(): String = "GetRecommendedCommentIDsQuery(uri=$uri)"

    public data class `Data2`(
        val communityRecommendedCommentIDs: List<String>?,
    ) : GraphqlOperation.Data {
        override fun toString(): String = "Data(communityRecommendedCommentIDs=$communityRecommendedCommentIDs)"
    }
}
