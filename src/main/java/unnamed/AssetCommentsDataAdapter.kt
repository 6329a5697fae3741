/*
 * Converts the comments summary of a GetCommentsSummaryQuery response between JSON and
 * GetCommentsSummaryQuery.Summary. fromJson reads the fields in whatever order they arrive and
 * holds each in a nullable local until the loop ends. It then builds the Summary and sends any
 * missing required field to ReaderUtils.missingField. toJson writes all nine keys back in the
 * order of RESPONSE_NAMES, with defaultView in its raw string form in both directions.
 */
package unnamed

import com.apollographql.apollo.api.json.JsonReader
import com.peltador.android.comments.data.type.CommunityCommentView
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter

public object AssetCommentsDataAdapter : Adapter<GetCommentsSummaryQuery.Summary> {
    /**
     * Each name's position is the number selectName hands back, so the when branches in fromJson
     * are tied to this order; inserting or moving a name shifts every later branch.
     */
    @JvmField
    public val RESPONSE_NAMES: List<String> = listOf("uri", "assetID", "commentsOpen", "defaultView", "totalCount", "totalReadersPicks", "totalReporterReplies", "totalTimesPicks", "prompt")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetCommentsSummaryQuery.Summary {
        var __uri: String? = null
        var __assetID: String? = null
        var __commentsOpen: Boolean? = null
        var __defaultView: CommunityCommentView? = null
        var __totalCount: Int? = null
        var __totalReadersPicks: Int? = null
        var __totalReporterReplies: Int? = null
        var __totalTimesPicks: Int? = null
        var __prompt: String? = null
        while (true) {
            // A result outside 0..8 breaks out, and that is the only way the loop ends.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __uri = JsonAdapters.stringAdapter.fromJson(reader, customScalarAdapters)
                1 -> __assetID = JsonAdapters.stringAdapter.fromJson(reader, customScalarAdapters)
                2 -> __commentsOpen = JsonAdapters.booleanAdapter.fromJson(reader, customScalarAdapters)
                3 -> {
                    // defaultView must be a non-null string, or the !! throws; a string matching
                    // no entry's rawValue becomes UNKNOWN__ instead of failing.
                    val rawValue = reader.nextString()!!
                    __defaultView = CommunityCommentView.entries.firstOrNull { it.rawValue == rawValue }
                        ?: CommunityCommentView.UNKNOWN__
                }
                // The four counts and prompt go through nullable adapters, so an explicit JSON
                // null and an absent key both leave the local null, and the Summary receives null.
                4 -> __totalCount = JsonAdapters.nullableIntAdapter.fromJson(reader, customScalarAdapters)
                5 -> __totalReadersPicks = JsonAdapters.nullableIntAdapter.fromJson(reader, customScalarAdapters)
                6 -> __totalReporterReplies = JsonAdapters.nullableIntAdapter.fromJson(reader, customScalarAdapters)
                7 -> __totalTimesPicks = JsonAdapters.nullableIntAdapter.fromJson(reader, customScalarAdapters)
                8 -> __prompt = JsonAdapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only uri, assetID, commentsOpen and defaultView are required; a key that never appeared
        // leaves its local null and sends that field's name to ReaderUtils.missingField.
        return GetCommentsSummaryQuery.Summary(
            uri = __uri ?: ReaderUtils.missingField(reader, "uri"),
            assetID = __assetID ?: ReaderUtils.missingField(reader, "assetID"),
            commentsOpen = __commentsOpen ?: ReaderUtils.missingField(reader, "commentsOpen"),
            defaultView = __defaultView ?: ReaderUtils.missingField(reader, "defaultView"),
            totalCount = __totalCount,
            totalReadersPicks = __totalReadersPicks,
            totalReporterReplies = __totalReporterReplies,
            totalTimesPicks = __totalTimesPicks,
            prompt = __prompt,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetCommentsSummaryQuery.Summary,
    ) {
        writer.name("uri")
        JsonAdapters.stringAdapter.toJson(writer, customScalarAdapters, value.uri)
        writer.name("assetID")
        JsonAdapters.stringAdapter.toJson(writer, customScalarAdapters, value.assetID)
        writer.name("commentsOpen")
        JsonAdapters.booleanAdapter.toJson(writer, customScalarAdapters, value.commentsOpen)
        writer.name("defaultView")
        // A value parsed as UNKNOWN__ writes UNKNOWN__'s own rawValue, not the string that was
        // originally read.
        value.defaultView.rawValue.let { writer.value(it) }
        writer.name("totalCount")
        JsonAdapters.nullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
        writer.name("totalReadersPicks")
        JsonAdapters.nullableIntAdapter.toJson(writer, customScalarAdapters, value.totalReadersPicks)
        writer.name("totalReporterReplies")
        JsonAdapters.nullableIntAdapter.toJson(writer, customScalarAdapters, value.totalReporterReplies)
        writer.name("totalTimesPicks")
        JsonAdapters.nullableIntAdapter.toJson(writer, customScalarAdapters, value.totalTimesPicks)
        writer.name("prompt")
        JsonAdapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.prompt)
    }
}
