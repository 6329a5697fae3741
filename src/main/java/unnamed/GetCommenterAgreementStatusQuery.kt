package unnamed

class GetCommenterAgreementStatusQuery : GraphqlQuery<GetCommenterAgreementStatusQuery.Data> {
    /**
     * Fixed identifier paired with the document text below; editing one without the other leaves
     * them mismatched.
     */
    override val id: String
        get() = "4e2fbb4d32845855e814761247c4313a178f450ef0db97d29775daf98e9296b5"
    override val document: String
        get() = "query GetCommenterAgreementStatus { communityCommenterAgreement { shouldPrompt hasCommentedBefore } }"

    override fun name(): String = "GetCommenterAgreementStatus"

    override val rootField: GraphQlScalarField
        get() = GraphQlScalarField(
            alias = "data",
            field = QueryConstants.queryType,
            arguments = null,
            directives = emptyList(),
            requestHeaders = emptyList(),
            groupedFields = GetCommenterAgreementStatusQuerySelections.root
        )

    override fun adapter(): ObjectAdapter<Data> {
        return ObjectAdapter(GetCommenterAgreementStatusQueryDataAdapter, false)
    }

    /**
     * The query takes no variables, so nothing is written.
     */
    override fun serializeVariables(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters,
        withFormat: Boolean
    ) {
    }

    /**
     * The query holds no state, so any two instances are equal and hash alike.
     */
    override fun equals(other: Any?): Boolean =
        other != null && other::class == GetCommenterAgreementStatusQuery::class

    override fun hashCode(): Int = GetCommenterAgreementStatusQuery::class.hashCode()

    /**
     * communityCommenterAgreement may be null even though its two Boolean fields are not.
     */
    data class Data(
        val communityCommenterAgreement: CommunityCommenterAgreement?
    ) :
        GraphqlData

    data class CommunityCommenterAgreement(
        val shouldPrompt: Boolean,
        val hasCommentedBefore: Boolean
    )
}
