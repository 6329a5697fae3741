/*
 * Defines an Apollo GraphQL query that fetches the comment summary for a URI, with a hand-written
 * adapter that parses the reply. serializeVariables writes the two variables that document()
 * declares. DataAdapter reads the whole response into a generic map through AnyAdapter, then casts
 * its entries into the Data, CommunityComments and Summary classes. The query only reads data, so
 * toJson throws.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.peltador.android.comments.data.type.CommunityCommentView

public data class GetCommentsSummaryQuery(
    public val uri: String,
    public val input: CommunityCommentPagingInput,
) : Query<GetCommentsSummaryQuery.Data> {

    /**
     * This name must equal the operation name inside document().
     */
    public override fun name(): String = "GetCommentsSummary"

    /**
     * The variable names must match the "uri" and "input" keys written in serializeVariables().
     */
    public override fun document(): String =
            "query GetCommentsSummary(\$uri: String!, \$input: CommunityCommentPagingInput!) { communityComments(uri: \$uri, input: \$input) { summary { uri assetID commentsOpen defaultView totalCount totalReadersPicks totalReporterReplies totalTimesPicks prompt } } }"

    /**
     * Kept as a fixed string and not computed from document() at run time, so the two have to be
     * changed together.
     */
    public override fun id(): String =
            "478fb8ab2f2af6b044dcbec7d039ea943fae24bb04b2f86f21606d522c1faaec"

    /**
     * Neither customScalarAdapters nor withDefaultValues is consulted; both variables are always
     * written.
     */
    public override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        writer.name("uri")
        writer.value(uri)
        writer.name("input")
        writer.beginObject()
        // Unlike uri, input is written between beginObject() and endObject() through its own writer.
        writePagingInput(writer, input)
        writer.endObject()
    }

    /**
     * The root field is built without any selections, because DataAdapter walks the response map
     * itself.
     */
    public override fun rootField(): CompiledField =
            CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

    public override fun adapter(): Adapter<Data> = DataAdapter

    private object DataAdapter : Adapter<Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
            @Suppress("UNCHECKED_CAST")
            val data = AnyAdapter.fromJson(reader, customScalarAdapters) as Map<String, Any?>
            // A missing or null communityComments gives Data(null). After that, summary, uri,
            // assetID, commentsOpen and defaultView are required, and a missing or mistyped one
            // throws at its cast.
            val comments = data["communityComments"] as Map<*, *>? ?: return Data(null)
            val summary = comments["summary"] as Map<*, *>
            // An unrecognised raw view string maps to UNKNOWN__ in the lookup below instead of
            // failing.
            val view = summary["defaultView"] as String
            // Counts are cast to Number because the map may hold any numeric type; toInt then
            // truncates, so 12.0 becomes 12, and null stays null.
            return Data(
                CommunityComments(
                    Summary(
                        summary["uri"] as String,
                        summary["assetID"] as String,
                        summary["commentsOpen"] as Boolean,
                        CommunityCommentView.entries.firstOrNull { it.rawValue == view } ?: CommunityCommentView.UNKNOWN__,
                        (summary["totalCount"] as Number?)?.toInt(),
                        (summary["totalReadersPicks"] as Number?)?.toInt(),
                        (summary["totalReporterReplies"] as Number?)?.toInt(),
                        (summary["totalTimesPicks"] as Number?)?.toInt(),
                        summary["prompt"] as String?,
                    ),
                ),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
            // Any attempt to serialize the response data of this query ends here with an
            // exception.
            throw UnsupportedOperationException("GetCommentsSummary data is only read")
        }
    }

    /**
     * communityComments is null whenever the response lacks that field or holds null for it.
     */
    public data class Data(
        val communityComments: CommunityComments?,
    ) : Query.Data

    public data class CommunityComments(
        val summary: Summary,
    )

    /**
     * uri, assetID, commentsOpen and defaultView are always set; the four counts and prompt are
     * null when the response omits them.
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
