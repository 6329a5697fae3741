/*
 * Defines a GraphQL query that fetches comment data for one content item, keyed by the id it is
 * built with. The companion constants give the operation id, the query text and the operation
 * name, and the overridden methods return them unchanged. rootField hands the selection tree in
 * CommentsByArticleSelections.root to the response reader, and adapter wraps
 * CommentsByArticleDataAdapter to turn the response into Data. serializeVariables writes the
 * single id variable.
 */
package unnamed

import java.io.IOException

data class CommentsByArticleQuery(
    val id: String,
) : GraphQlQuery<CommentsByArticleQuery.Data> {
    companion object {
        const val OPERATION_ID: String =
            "7ac7911137f9a647a0f53fdee4f43e3ee54a95eb176e868dabc94e029f7c03a9"
        /**
         * The one $id variable feeds both anyWork(id:) and communityCommentsSummary(uri:). Writing
         * ${'$'} puts a literal dollar sign into the text instead of starting a Kotlin string
         * template.
         */
        val DOCUMENT: String =
            "query CommentsByArticle(${'$'}id: String!) { anyWork(id: ${'$'}id) { __typename ...ArticleAssetWithCommentsBody ...InteractiveAssetWithCommentsBody ...LegacyCollectionAssetWithCommentsBody ...VideoAssetWithCommentsBody } communityCommentsSummary(uri: ${'$'}id) { showReporterReplySignal } }  fragment CommentProperties on CreativeWorkCommentProperties { status approvedCommentsCount }  fragment CuratedAssetCommentsBody on CuratedAssetComments { reporterReplies { author { commenterId isStaffCommenter displayName avatarUrl isAssetAuthor } createdAt } }  fragment ArticleAssetWithCommentsBody on Article { url uri commentProperties { __typename ...CommentProperties } curatedAssetComments { __typename ...CuratedAssetCommentsBody } }  fragment InteractiveAssetWithCommentsBody on Interactive { url commentProperties { __typename ...CommentProperties } curatedAssetComments { __typename ...CuratedAssetCommentsBody } }  fragment LegacyCollectionAssetWithCommentsBody on LegacyCollection { url commentProperties { __typename ...CommentProperties } curatedAssetComments { __typename ...CuratedAssetCommentsBody } }  fragment VideoAssetWithCommentsBody on Video { url commentProperties { __typename ...CommentProperties } }"
        val OPERATION_NAME: String = "CommentsByArticle"
    }

    override fun adapter(): NullableAdapter<Data> =
        NullableAdapter(CommentsByArticleDataAdapter, false)

    override fun document(): String =
        DOCUMENT

    override fun name(): String =
        OPERATION_NAME

    override fun operationId(): String =
        OPERATION_ID

    override fun rootField(): GraphQlScalarField =
        GraphQlScalarField(
            "data",
            QueryConstants.queryType,
            null,
            emptyList(),
            emptyList(),
            CommentsByArticleSelections.root
        )

    @Throws(IOException::class)
    override fun serializeVariables(writer: ResponseJsonWriter, context: AdapterContext, withDefaults: Boolean) {
        // The key has to be written before its value, because the writer emits them in the order
        // they are called.
        writer.name("id")
        Adapters.stringAdapter.toJson(writer, context, id)
    }

    /**
     * There are four nullable fragment fields, one for each fragment spread on anyWork in
     * DOCUMENT. The Video fragment does not select curatedAssetComments.
     */
    data class AnyWork(
        val __typename: String,
        val articleAssetWithCommentsBody: ArticleAssetWithCommentsBody?,
        val interactiveAssetWithCommentsBody: InteractiveAssetWithCommentsBody?,
        val legacyCollectionAssetWithCommentsBody: LegacyCollectionAssetWithCommentsBody?,
        val videoAssetWithCommentsBody: VideoAssetWithCommentsBody?,
    )

    data class CommunityCommentsSummary(
        val showReporterReplySignal: Boolean,
    )

    /**
     * anyWork may be null, but communityCommentsSummary may not, so a response without it cannot
     * build Data.
     */
    data class Data(
        val anyWork: AnyWork?,
        val communityCommentsSummary: CommunityCommentsSummary,
    ) : GraphQlOperation.Data
}
