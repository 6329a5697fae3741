package unnamed;

import com.peltador.android.comments.data.type.CommunityCommentView;

import java.util.List;

import kotlin.collections.EmptyList;

/**
 * Holds the response field selection for the community comments query. It is built once in the
 * static initializer and shared by every user.
 */
public abstract class CommunityCommentsQuery {
    public static final List communityCommentsFields;

    static {
        // Sub-selection of summary: uri, assetID, commentsOpen, defaultView, four counts and
        // prompt. It is built first because the summary field below takes this list as its
        // selections.
        List q = ListUtils.listOf(new ResponseField[] {
                new ResponseField("uri", new FieldTypeRef(StringScalar.type), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
                new ResponseField("assetID", new FieldTypeRef(IdScalar.type), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
                new ResponseField("commentsOpen", new FieldTypeRef(BooleanScalar.type), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
                new ResponseField("defaultView",
                        CompiledTypes.typeRef(CommunityCommentView.type), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
                new ResponseField("totalCount", IntScalar.type, null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
                new ResponseField("totalReadersPicks", IntScalar.type, null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
                new ResponseField("totalReporterReplies", IntScalar.type, null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
                new ResponseField("totalTimesPicks", IntScalar.type, null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
                new ResponseField("prompt", StringScalar.type, null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE)});

        // The top level selects one field, communityComments, with two arguments given present
        // values holding input and uri. Its only sub-selection is summary, which carries the list
        // above.
        communityCommentsFields = kotlin.collections.a.b(
                new ResponseField("communityComments",
                        CommunityCommentsTypes.communityCommentsType, null, EmptyList.INSTANCE, ListUtils.listOf(new ResponseArgument[] {
                    new ResponseArgument(CommunityCommentsArguments.input, new PresentValue(new StringHolder("input"))),
                    new ResponseArgument(CommunityCommentsArguments.uri, new PresentValue(new StringHolder("uri")))}),
                        kotlin.collections.a.b(
                                new ResponseField("summary", CompiledTypes.typeRef(CommunityCommentsSummaryTypes.communityCommentsSummaryType), null, EmptyList.INSTANCE, EmptyList.INSTANCE, q))));
    }
}
