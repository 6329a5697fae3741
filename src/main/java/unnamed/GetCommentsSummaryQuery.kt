package unnamed

import com.peltador.android.comments.data.type.CommunityCommentView

public data class GetCommentsSummaryQuery(
    public val uri: String,
    public val input: CommunityCommentPagingInput,
) : i28<GetCommentsSummaryQuery.Data> {

    public override fun name(): String = "GetCommentsSummary"

    /**
     * The variable names must match the "uri" and "input" keys written in e().
     */
    public override fun c(): String =
            "query GetCommentsSummary(\$uri: String!, \$input: CommunityCommentPagingInput!) { communityComments(uri: \$uri, input: \$input) { summary { uri assetID commentsOpen defaultView totalCount totalReadersPicks totalReporterReplies totalTimesPicks prompt } } }"

    /**
     * This id is tied to the query text above and must change whenever that text does.
     */
    public override fun b(): String =
            "478fb8ab2f2af6b044dcbec7d039ea943fae24bb04b2f86f21606d522c1faaec"

    public override fun e(
        writer: df5,
        customScalarAdapters: za2,
        withDefaultValues: Boolean,
    ) {
        writer.P0("uri")
        x9.a_4.a(writer, customScalarAdapters, uri)
        writer.P0("input")
        writer.g()
        // Unlike uri, input is written between g() and o() through its own adapter.
        CommunityCommentPagingInputAdapter.a(writer, customScalarAdapters, input)
        writer.o()
    }

    public override fun d(): we1 =
            we1("data", QueryType.type, null, emptyList(), emptyList(), GetCommentsSummarySelections.root)

    public override fun a(): sx6<Data> = sx6(GetCommentsSummaryDataAdapter, false)

    public data class Data(
        val communityComments: CommunityComments?,
    ) : n77.a

    public data class CommunityComments(
        val summary: Summary,
    )

    /**
     * Only the count fields and prompt may be null.
     */
    public data class Summary(
        val uri: String,
        val assetID: String,
        val commentsOpen: Boolean,
        val defaultView: CommunityCommentView,
        val totalCount: Int?,
        val totalReadersPicks: Int?,
        val totalReporterReplies: Int?,
        val totalTimesPicks: Int?,
        val prompt: String?,
    )
}
