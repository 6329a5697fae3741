/*
 * Defines Apollo compiled selections for a community-comments query. The top field
 * communityComments takes two arguments and selects a non-null summary. That summary selects the
 * comment fields. Each list is built from the one declared above it, so the three lists form a
 * nesting from the outside in.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledSelection;

import com.peltador.android.comments.data.type.CommunityCommentView;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class CommunityCommentsSchema {
    /**
     * Nine leaf fields; uri, assetID, commentsOpen and defaultView are wrapped as non-null, while
     * the four counts and prompt may be null.
     */
    public static final List<CompiledSelection> COMMENT_FIELDS = ListFactory.of(new CompiledField[]{new CompiledField("uri", GraphQlTypes.nonNull(StringScalarType.STRING), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE), new CompiledField("assetID", GraphQlTypes.nonNull(IdScalarType.ID), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE), new CompiledField("commentsOpen", GraphQlTypes.nonNull(BooleanScalarType.BOOLEAN), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE), new CompiledField("defaultView", GraphQlTypes.nonNull(CommunityCommentView.type), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE), new CompiledField("totalCount", ScalarTypes.INT, null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE), new CompiledField("totalReadersPicks", ScalarTypes.INT, null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE), new CompiledField("totalReporterReplies", ScalarTypes.INT, null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE), new CompiledField("totalTimesPicks", ScalarTypes.INT, null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE), new CompiledField("prompt", StringScalarType.STRING, null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE)});
    /**
     * Static fields are initialised in textual order, so COMMENT_FIELDS must stay above this line
     * or it would still be null here.
     */
    public static final List<CompiledSelection> SUMMARY_FIELDS = CollectionsKt.listOf(new CompiledField("summary", GraphQlTypes.nonNull(CommunityCommentsSummary.communityCommentsSummary), null, EmptyList.INSTANCE, EmptyList.INSTANCE, COMMENT_FIELDS));
    /**
     * The top field passes the strings input and uri under the two argument names from
     * QueryConstants, and its child selection is SUMMARY_FIELDS.
     */
    public static final List<CompiledSelection> COMMUNITY_COMMENTS_FIELDS = CollectionsKt.listOf(new CompiledField("communityComments", CommunityCommentsType.TYPE, null, EmptyList.INSTANCE, ListFactory.of(new ArgumentDefinition[]{new ArgumentDefinition(QueryConstants.inputParam, new Optional2.Present(new StringValue2("input"))), new ArgumentDefinition(QueryConstants.uriParam, new Optional2.Present(new StringValue2("uri")))}), SUMMARY_FIELDS));
}
