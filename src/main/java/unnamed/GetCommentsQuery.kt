package unnamed

/**
 * Fetches one page of comments for uri. The paging input is sent as a nested object variable.
 */
data class GetCommentsQuery(val uri: String, val input: CommentPagingInput) : GraphQLQuery<GetCommentsQuery.Data> {

    override fun adapter(): ObjectAdapter<Data> {
        return ObjectAdapter(GetCommentsQueryDataAdapter, false)
    }

    override fun operationId(): String {
        // This identifier stays paired with the text from document(), so the two must be changed
        // together.
        return "c47bddfc9a389652f9b4b25bcbd3008520f636cf09a18e9b5a65acb2b4f8ad22"
    }

    override fun document(): String {
        // Both comment and replies select the graphqlComment fragment, so each maps to a
        // GraphqlComment.
        return "query GetComments(\$uri: String!, \$input: CommunityCommentPagingInput!) { communityComments(uri: \$uri, input: \$input) { edges { cursor node { comment { __typename ...graphqlComment } replies { __typename ...graphqlComment } } } pageInfo { hasNextPage } } }  fragment graphqlComment on CommunityComment { __typename id text replyToID replyCount replyIDs recommendedCount author { avatarColor { dark light } threadLineColor { dark light } avatarURL id isReporter location name title } timesPick reporterReply acceptedAt threadDepth visible { ALL NYT_REPLIES } }"
    }

    override fun rootField(): CompiledField {
        val type = QueryType.type
        val selections = GetCommentsQuerySelections.root
        return CompiledField("data", type, null, emptyList(), emptyList(), selections)
    }

    override fun serializeVariables(writer: JsonWriter3, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("uri")
        StringAdapter.write(writer, customScalarAdapters, uri)
        writer.name("input")
        // This method opens and closes the input object, so CommentPagingInputAdapter writes only
        // its fields.
        writer.beginObject()
        CommentPagingInputAdapter.write(writer, customScalarAdapters, input)
        writer.endObject()
    }

    override fun name(): String {
        return "GetComments"
    }

    data class Data(val communityComments: CommunityComments?) : Operation.Data

    /**
     * Each edge carries its own cursor, and hasNextPage tells whether another page can be
     * requested.
     */
    data class CommunityComments(val edges: ArrayList<Edge>, val pageInfo: PageInfo)

    data class Edge(val cursor: String, val node: Node)

    /**
     * replies is nullable, so an absent list is distinct from an empty one.
     */
    data class Node(val comment: Comment, val replies: List<Reply>?)

    data class PageInfo(val hasNextPage: Boolean)

    data class Comment(val __typename: String, val graphqlComment: GraphqlComment)

    data class Reply(val __typename: String, val graphqlComment: GraphqlComment)

}
