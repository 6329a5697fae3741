/*
 * Assembles static Apollo compiled selection sets for a community thread comment tree query. The
 * static block builds them bottom-up: a deep comment selection and a shallow one, then a thread
 * level with a comments field and a moreComments field bound to a limit of three, and finally the
 * root communityThreadCommentTree field with an input argument. Each list feeds the next, so the
 * order of steps inside the static block must be kept.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledListType;
import com.apollographql.apollo.api.ObjectType;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledSelection;

import java.util.List;

import kotlin.collections.EmptyList;

public final class CommunityThreadSelections2 {
    /**
     * Holds __typename plus a CommunityComment entry built from the reply selections, and is used
     * under the comments field.
     */
    public static final List<CompiledSelection> commentSelections;
    /**
     * Has the same shape as commentSelections but is built with a separate type-name list, and is
     * used under moreComments.
     */
    public static final List<CompiledSelection> commentSelectionsShallow;
    public static final List<CompiledSelection> threadCommentSelections;
    public static final List<CompiledSelection> communityThreadSelections;

    static {
        ScalarTypeRef stringType = StringTypes.stringType;
        CompiledNotNullType typenameType = GraphQlTypes.wrapScalar(stringType);
        CompiledField[] threadFields = new CompiledField[2];
        EmptyList emptyList = EmptyList.a;
        // __typename is requested as a non-null string; it has no conditions, arguments or
        // sub-selections, hence the three empty lists.
        CompiledField fieldSelection = new CompiledField("__typename", typenameType, null, emptyList, emptyList, emptyList);
        List typeNames = kotlin.collections.a.b("CommunityComment");
        typeNames.getClass();
        List<CompiledSelection> replyFields = ReplySelections.replyFields;
        commentSelections = ListFactory.fromArray(new CompiledSelection[]{fieldSelection, MiscUtils3.createPlaybackEntry(replyFields, "CommunityComment", typeNames, emptyList, replyFields)});
        CompiledField shallowTypename = new CompiledField("__typename", new CompiledNotNullType(stringType), null, emptyList, emptyList, emptyList);
        List typeNames2 = kotlin.collections.a.b("CommunityComment");
        commentSelectionsShallow = ListFactory.fromArray(new CompiledSelection[]{shallowTypename, MiscUtils3.createPlaybackEntry(typeNames2, "CommunityComment", typeNames2, emptyList, replyFields)});
        ObjectType communityCommentType = CommunityCommentTypes.communityCommentType;
        // commentSelections must already be assigned here, because the comments field type is
        // wrapped with it.
        CompiledNotNullType commentsType = CompositeCallbacks.wrapWith(GraphQlTypes.wrapObject(communityCommentType), commentSelections);
        threadFields[0] = new CompiledField("comments", commentsType, null, emptyList, emptyList, commentSelections);
        // moreComments is typed as a non-null list of non-null CommunityComment objects.
        CompiledNotNullType moreCommentsType = new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(communityCommentType)));
        List conditions = kotlin.collections.a.b(new FieldCondition(0));
        conditions.getClass();
        ArgumentDefinition moreCommentsArgument = CommunityThreadTypes.moreCommentsArgument;
        Optional2.Absent absent = Optional2.Absent.instance;
        Integer limit = 3;
        // The moreComments argument is bound to a present value of 3, with the shallow selections
        // attached.
        List moreCommentsArguments = MiscUtils3.buildListWith(moreCommentsArgument, new Optional2.Present<>(limit), commentSelectionsShallow);
        threadFields[1] = new CompiledField("moreComments", moreCommentsType, null, conditions, moreCommentsArguments, commentSelectionsShallow);
        threadCommentSelections = ListFactory.fromArray(threadFields);
        ObjectType commentTreeType = CommunityThreadTypes.commentTreeType;
        commentTreeType.getClass();
        ArgumentDefinition inputArgument = QueryConstants.inputArgument;
        // The root field takes a single input argument whose present value is a StringValue2 named
        // input.
        List treeArguments = MiscUtils3.buildListWith(inputArgument, new Optional2.Present<>(new StringValue2("input")), threadCommentSelections);
        // The final selection is a one-element list holding the communityThreadCommentTree field
        // over threadCommentSelections.
        communityThreadSelections = kotlin.collections.a.b(new CompiledField("communityThreadCommentTree", commentTreeType, null, emptyList, treeArguments, threadCommentSelections));
    }
}
