/*
 * Holds two prebuilt GraphQL selection lists for a comment query. commentFields selects __typename
 * and an inline fragment on CommunityComment that reuses ReplyQueryFields.replyFields.
 * commentSelections selects a non-null __typename and a comment field whose subselection is
 * commentFields.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledSelection;

import java.util.List;

import kotlin.collections.EmptyList;

public final class CommentQueryFields {
    public static final List<CompiledSelection> commentSelections;

    public static final List<CompiledSelection> commentFields;

    static {
        EmptyList emptyList = EmptyList.INSTANCE;
        String str = "CommunityComment";
        // This must be assigned before commentSelections, which embeds this list as the comment
        // field's subselection.
        commentFields = ListFactory.of(new CompiledSelection[]{new CompiledField("__typename", GraphQlTypes.wrap(StringScalarType.STRING), null, emptyList, emptyList, emptyList), MiscUtils3.inlineFragment(ReplyQueryFields.replyFields, str, kotlin.collections.a.b(str), emptyList, ReplyQueryFields.replyFields)});
        commentSelections = ListFactory.of(new CompiledSelection[]{new CompiledField("__typename", new CompiledNotNullType(StringScalarType.STRING), null, emptyList, emptyList, emptyList), new CompiledField("comment", GraphQlTypes.wrap(CommunityCommentTypes.communityCommentType), null, emptyList, emptyList, CommentQueryFields.commentFields)});
    }
}
