/*
 * Converts a comments-enabled record between its JSON form and a CommentsEnabled value, reading
 * through an Apollo JsonReader and writing through a JsonWriterRef. fromJson collects up to nine
 * fields into local nullable variables by matching each incoming name against FIELD_NAMES, then
 * builds the result, failing if any of the four required fields never arrived. toJson writes all
 * nine names in a fixed order. Neither method opens or closes the JSON object, so the caller must
 * position the reader or writer inside it first.
 */
package unnamed

import com.peltador.android.comments.data.type.CommunityCommentView
import com.apollographql.apollo.api.json.JsonReader

object CommunityCommentViewAdapter : Adapter2<CommentsEnabled> {

    /**
     * The position of each name here is the index that selectName returns, and fromJson's when
     * branches depend on it: 0 is uri and 8 is prompt. Reordering this list without renumbering
     * the branches would store values in the wrong variables.
     */
    val FIELD_NAMES = ListUtils.listOf(
        "uri",
        "assetID",
        "commentsOpen",
        "defaultView",
        "totalCount",
        "totalReadersPicks",
        "totalReporterReplies",
        "totalTimesPicks",
        "prompt"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: ScalarAdaptersContext
    ): CommentsEnabled {
        var uri: String? = null
        var assetID: String? = null
        var commentsOpen: Boolean? = null
        var defaultView: CommunityCommentView? = null
        var totalCount: Int? = null
        var totalReadersPicks: Int? = null
        var totalReporterReplies: Int? = null
        var totalTimesPicks: Int? = null
        var prompt: String? = null

        // The loop keeps reading while selectName returns an index from 0 to 8; any other result
        // reaches the else branch and ends the loop.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> uri = StringJsonAdapter.fromJson(reader, customScalarAdapters)
                1 -> assetID = StringJsonAdapter.fromJson(reader, customScalarAdapters)
                2 -> commentsOpen = BooleanJsonAdapter.fromJson(reader, customScalarAdapters)
                3 -> {
                    // defaultView is read as a raw string rather than through an adapter, and the
                    // !! throws if nextString yields null. A string that matches no rawValue
                    // becomes UNKNOWN__, so an unlisted view name such as "XYZ" parses without
                    // error.
                    val rawString = reader.nextString()!!
                    defaultView = CommunityCommentView.entries.find { it.rawValue == rawString }
                        ?: CommunityCommentView.UNKNOWN__
                }
                // The four counts and prompt use nullable adapters, so an explicit JSON null or an
                // absent field both leave null, and they are never checked at construction.
                4 -> totalCount = NullableIntJsonAdapter.fromJson(reader, customScalarAdapters)
                5 -> totalReadersPicks = NullableIntJsonAdapter.fromJson(reader, customScalarAdapters)
                6 -> totalReporterReplies = NullableIntJsonAdapter.fromJson(reader, customScalarAdapters)
                7 -> totalTimesPicks = NullableIntJsonAdapter.fromJson(reader, customScalarAdapters)
                8 -> prompt = NullableStringJsonAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // uri, assetID, commentsOpen and defaultView must all have been seen; the first one still
        // null raises throwMissingField with its JSON name. The JSON key assetID lands in the
        // property assetId.
        return CommentsEnabled(
            uri = uri ?: throwMissingField(reader, "uri"),
            assetId = assetID ?: throwMissingField(reader, "assetID"),
            commentsOpen = commentsOpen ?: throwMissingField(reader, "commentsOpen"),
            defaultView = defaultView ?: throwMissingField(reader, "defaultView"),
            totalCount = totalCount,
            totalReadersPicks = totalReadersPicks,
            totalReporterReplies = totalReporterReplies,
            totalTimesPicks = totalTimesPicks,
            prompt = prompt
        )
    }

    override fun toJson(
        writer: JsonWriterRef,
        customScalarAdapters: ScalarAdaptersContext,
        value: CommentsEnabled
    ) {
        writer.name("uri")
        StringJsonAdapter.toJson(writer, customScalarAdapters, value.uri)
        writer.name("assetID")
        StringJsonAdapter.toJson(writer, customScalarAdapters, value.assetId)
        writer.name("commentsOpen")
        BooleanJsonAdapter.toJson(writer, customScalarAdapters, value.commentsOpen)
        writer.name("defaultView")
        // Only the enum's rawValue is written, so a value read as UNKNOWN__ is written back as
        // that constant's rawValue, not as the string that was originally received.
        writer.value(value.defaultView.rawValue)
        writer.name("totalCount")
        // Null counts are still written, with their names, through the nullable adapters rather
        // than being left out.
        NullableIntJsonAdapter.toJson(writer, customScalarAdapters, value.totalCount)
        writer.name("totalReadersPicks")
        NullableIntJsonAdapter.toJson(writer, customScalarAdapters, value.totalReadersPicks)
        writer.name("totalReporterReplies")
        NullableIntJsonAdapter.toJson(writer, customScalarAdapters, value.totalReporterReplies)
        writer.name("totalTimesPicks")
        NullableIntJsonAdapter.toJson(writer, customScalarAdapters, value.totalTimesPicks)
        writer.name("prompt")
        NullableStringJsonAdapter.toJson(writer, customScalarAdapters, value.prompt)
    }
}
