package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public final class CommunityThreadSelections2 {
    public static final List<Selection2> commentSelections;
    public static final List<Selection2> commentSelectionsShallow;
    public static final List<Selection2> threadCommentSelections;
    public static final List<Selection2> communityThreadSelections;

    static {
        ScalarTypeRef stringType = StringTypes.stringType;
        ForwardingWrapper typenameType = GraphQlTypes.wrapScalar(stringType);
        // Index 0 holds comments and index 1 holds moreComments. The list is built only after both
        // are set.
        FieldSelection[] threadFields = new FieldSelection[2];
        EmptyList emptyList = EmptyList.a;
        // The deep comment selection is __typename plus a fragment on CommunityComment carrying
        // replyFields.
        FieldSelection fieldSelection = new FieldSelection("__typename", typenameType, null, emptyList, emptyList, emptyList);
        List typeNames = kotlin.collections.a.b("CommunityComment");
        typeNames.getClass();
        List<Selection2> replyFields = ReplySelections.replyFields;
        // commentSelections must be built here, before commentsType and threadFields[0] use it.
        commentSelections = ListFactory.fromArray(new Selection2[]{fieldSelection, MiscUtils3.createPlaybackEntry(replyFields, "CommunityComment", typeNames, emptyList, replyFields)});
        FieldSelection shallowTypename = new FieldSelection("__typename", new ForwardingWrapper(stringType), null, emptyList, emptyList, emptyList);
        List typeNames2 = kotlin.collections.a.b("CommunityComment");
        // The shallow variant uses a plain wrapper for __typename and passes the type-name list
        // where the deep one passes replyFields.
        commentSelectionsShallow = ListFactory.fromArray(new Selection2[]{shallowTypename, MiscUtils3.createPlaybackEntry(typeNames2, "CommunityComment", typeNames2, emptyList, replyFields)});
        CollectionTypeRef communityCommentType = CommunityCommentTypes.communityCommentType;
        ForwardingWrapper commentsType = CompositeCallbacks.wrapWith(GraphQlTypes.wrapObject(communityCommentType), commentSelections);
        threadFields[0] = new FieldSelection("comments", commentsType, null, emptyList, emptyList, commentSelections);
        ForwardingWrapper moreCommentsType = new ForwardingWrapper(new ListWrapper(new ForwardingWrapper(communityCommentType)));
        // This single condition applies only to moreComments.
        List conditions = kotlin.collections.a.b(new FieldCondition(0));
        conditions.getClass();
        ArgumentDefinition moreCommentsArgument = CommunityThreadTypes.moreCommentsArgument;
        Optional2.Absent absent = Optional2.Absent.instance;
        // moreComments asks for a limit of 3 and uses the shallow selection set.
        Integer limit = 3;
        List moreCommentsArguments = MiscUtils3.buildListWith(moreCommentsArgument, new Optional2.Present<>(limit), commentSelectionsShallow);
        threadFields[1] = new FieldSelection("moreComments", moreCommentsType, null, conditions, moreCommentsArguments, commentSelectionsShallow);
        threadCommentSelections = ListFactory.fromArray(threadFields);
        CollectionTypeRef commentTreeType = CommunityThreadTypes.commentTreeType;
        commentTreeType.getClass();
        ArgumentDefinition inputArgument = QueryConstants.inputArgument;
        // The root field passes "input" for inputArgument and selects both comments and
        // moreComments.
        List treeArguments = MiscUtils3.buildListWith(inputArgument, new Optional2.Present<>(new StringValue2("input")), threadCommentSelections);
        communityThreadSelections = kotlin.collections.a.b(new FieldSelection("communityThreadCommentTree", commentTreeType, null, emptyList, treeArguments, threadCommentSelections));
    }
}
