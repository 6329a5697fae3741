/*
 * Builds, once at class load, the Apollo compiled selection tree for a comment-thread query.
 * ROOT_FIELDS holds a single communityThreadComments field whose input argument is bound to the
 * variable named input and which selects THREAD_COMMENTS_FIELDS. That list selects comments and
 * moreComments, which select COMMENTS_FIELDS and COMMENT_FIELDS in turn. Each inner list must
 * exist before the list that embeds it, so the static block builds them from the leaves up.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledListType;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledSelection;

import java.util.List;

import kotlin.collections.EmptyList;

public final class CommunityThreadFields
{

	public static final List<CompiledSelection> COMMENTS_FIELDS;
	public static final List<CompiledSelection> COMMENT_FIELDS;
	public static final List<CompiledSelection> THREAD_COMMENTS_FIELDS;
	public static final List<CompiledSelection> ROOT_FIELDS;

	static {
		COMMENTS_FIELDS = ListFactory.of(new CompiledSelection[]{new CompiledField("__typename", GraphQlTypes.wrapScalar(StringScalarType.STRING), null, EmptyList.a, EmptyList.a, EmptyList.a), MiscUtils3.createPlaybackEntry(CommentFragmentSelections.replyFields, "CommunityComment", kotlin.collections.a.b("CommunityComment"), EmptyList.a, CommentFragmentSelections.replyFields)});
		final List commentTypes = kotlin.collections.a.b("CommunityComment");
		// Unlike COMMENTS_FIELDS, this entry uses one local type list for both its first and third
		// arguments.
		COMMENT_FIELDS = ListFactory.of(new CompiledSelection[]{new CompiledField("__typename", new CompiledNotNullType(StringScalarType.STRING), null, EmptyList.a, EmptyList.a, EmptyList.a), MiscUtils3.createPlaybackEntry(commentTypes, "CommunityComment", commentTypes, EmptyList.a, CommentFragmentSelections.replyFields)});
		// moreComments is typed as a non-null list of non-null comments and gets the value 3 for
		// its argument; comments takes its type from createWithList over COMMENTS_FIELDS.
		final CompiledField[] threadSelections = {new CompiledField("comments", CompositeCallbacks.createWithList(GraphQlTypes.wrapObject(CommunityCommentTypes.communityCommentType), COMMENTS_FIELDS), null, EmptyList.a, EmptyList.a, COMMENTS_FIELDS), new CompiledField("moreComments", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(CommunityCommentTypes.communityCommentType))), null, kotlin.collections.a.b(new SelectionFlag(0)), MiscUtils3.buildListWith(ThreadCommentsType.moreCommentsArgument, new Optional2.Present<>(3), COMMENT_FIELDS), COMMENT_FIELDS)};
		THREAD_COMMENTS_FIELDS = ListFactory.of(threadSelections);
		ROOT_FIELDS = kotlin.collections.a.b(new CompiledField("communityThreadComments", ThreadCommentsType.type, null, EmptyList.a, MiscUtils3.buildListWith(QueryConstants.inputParam2, new Optional2.Present<>(new VariableRef("input")), THREAD_COMMENTS_FIELDS), THREAD_COMMENTS_FIELDS));
	}


}
