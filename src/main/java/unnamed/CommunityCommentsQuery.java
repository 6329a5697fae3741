/*
 * Holds, in a static list built once when the class loads, the compiled field tree of a
 * community-comments GraphQL query. The tree has a communityComments field that takes input and
 * uri arguments, a summary field beneath it, and nine fields inside summary. The static block
 * builds the innermost list first so it can be passed as the nested fields of summary.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNotNullType;

import com.peltador.android.comments.data.type.CommunityCommentView;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class CommunityCommentsQuery {
    public static final List communityCommentsFields;

    static {
        // The nine summary fields: uri, assetID and commentsOpen are wrapped in
        // CompiledNotNullType, so they are declared non-null, while defaultView, the four counts
        // and prompt keep their plain types and may be absent.
        List q = CollectionsKt.listOf(new CompiledField[] {
                new CompiledField("uri", new CompiledNotNullType(StringScalar.type), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
                new CompiledField("assetID", new CompiledNotNullType(IdScalar.type), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
                new CompiledField("commentsOpen", new CompiledNotNullType(BooleanScalar.type), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
                new CompiledField("defaultView",
                        CompiledTypes.typeRef(CommunityCommentView.type), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
                new CompiledField("totalCount", IntScalar.type, null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
                new CompiledField("totalReadersPicks", IntScalar.type, null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
                new CompiledField("totalReporterReplies", IntScalar.type, null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
                new CompiledField("totalTimesPicks", IntScalar.type, null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
                new CompiledField("prompt", StringScalar.type, null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE)});

        // The top-level entry is communityComments. Each of its two arguments gets a PresentValue
        // wrapping a StringHolder that carries the argument's own name. Its only nested field is
        // summary, whose last constructor argument is q, so the two lists must stay in this order
        // of construction.
        communityCommentsFields = kotlin.collections.a.b(
                new CompiledField("communityComments",
                        CommunityCommentsTypes.communityCommentsType, null, EmptyList.INSTANCE, CollectionsKt.listOf(new ResponseArgument[] {
                    new ResponseArgument(CommunityCommentsArguments.input, new PresentValue(new StringHolder("input"))),
                    new ResponseArgument(CommunityCommentsArguments.uri, new PresentValue(new StringHolder("uri")))}),
                        kotlin.collections.a.b(
                                new CompiledField("summary", CompiledTypes.typeRef(CommunityCommentsSummaryTypes.communityCommentsSummaryType), null, EmptyList.INSTANCE, EmptyList.INSTANCE, q))));
    }
}
