package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

/**
 * Static GraphQL selection sets for the communityThread query. Reply nesting is written out level
 * by level, and each list embeds the one built before it. The fields must be initialized in this
 * order, or a later list would capture null.
 */
public final class CommunityThreadSelections {
    public static final List<Selection2> commentFields;
    public static final List<Selection2> threadFields;
    public static final List<Selection2> threadRepliesFields;
    public static final List<Selection2> nestedRepliesFields;
    public static final List<Selection2> deepRepliesFields;
    /**
     * The top comment plus four levels of replies: deep, then nested, then threadReplies, then
     * threadFields.
     */
    public static final List<Selection2> commentNodeFields;
    public static final List<Selection2> commentListFields;
    /**
     * Fields selected on communityThread: the node, and moreComments with its own argument and
     * commentListFields.
     */
    public static final List<Selection2> moreCommentsFields;
    public static final List<Selection2> communityThreadField;

    static {
        // stringRef is used only for the __typename in commentFields; the other levels wrap
        // stringType anew.
        ObjectTypeRef stringType = StringType2.STRING;
        ForwardingWrapper stringRef = GraphQlTypes.notNull(stringType);

        // comment fields
        commentFields = ListFactory.listOf(
                new FieldSelection("__typename", stringRef, null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
                MiscUtils3.inlineFragment(CommentQueryFields.commentSelections, "CommunityComment",
                        kotlin.collections.a.b("CommunityComment"), EmptyList.INSTANCE, CommentQueryFields.commentSelections)
        );

        // thread node without replies
        ForwardingWrapper threadTypeRef = new ForwardingWrapper(stringType);
        // Innermost level: a thread node with no replies field, so nesting in the query stops
        // here.
        threadFields = ListFactory.listOf(
                new FieldSelection("__typename", threadTypeRef, null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
                MiscUtils3.inlineFragment(ThreadNodeQueryFields.threadNodeSelections, "CommunityThreadNode",
                        kotlin.collections.a.b("CommunityThreadNode"), EmptyList.INSTANCE, ThreadNodeQueryFields.threadNodeSelections)
        );

        // depth 1: thread node with replies
        List threadTypes = kotlin.collections.a.b("CommunityThreadNode");
        // Each deeper level adds a replies field whose items use the previous level's selections.
        // threadFields ends the chain.
        threadRepliesFields = ListFactory.listOf(
                new FieldSelection("__typename", new ForwardingWrapper(stringType), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
                MiscUtils3.inlineFragment(threadTypes, "CommunityThreadNode",
                        threadTypes, EmptyList.INSTANCE, ThreadNodeQueryFields.threadNodeSelections),
                new FieldSelection("replies", new ListTypeRef(GraphQlTypes.notNull(CommunityThreadTypes.threadNodeType)),
                        null, EmptyList.INSTANCE, EmptyList.INSTANCE, threadFields)
        );

        // depth 2: thread with replies
        List nestedThreadTypes = kotlin.collections.a.b("CommunityThreadNode");
        nestedRepliesFields = ListFactory.listOf(
                new FieldSelection("__typename", new ForwardingWrapper(stringType), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
                MiscUtils3.inlineFragment(nestedThreadTypes, "CommunityThreadNode",
                        nestedThreadTypes, EmptyList.INSTANCE, ThreadNodeQueryFields.threadNodeSelections),
                new FieldSelection("replies", new ListTypeRef(new ForwardingWrapper(CommunityThreadTypes.threadNodeType)),
                        null, EmptyList.INSTANCE, EmptyList.INSTANCE, threadRepliesFields)
        );

        // depth 3: thread with replies
        List deepThreadTypes = kotlin.collections.a.b("CommunityThreadNode");
        deepRepliesFields = ListFactory.listOf(
                new FieldSelection("__typename", new ForwardingWrapper(stringType), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
                MiscUtils3.inlineFragment(deepThreadTypes, "CommunityThreadNode",
                        deepThreadTypes, EmptyList.INSTANCE, ThreadNodeQueryFields.threadNodeSelections),
                new FieldSelection("replies", new ListTypeRef(new ForwardingWrapper(CommunityThreadTypes.threadNodeType)),
                        null, EmptyList.INSTANCE, EmptyList.INSTANCE, nestedRepliesFields)
        );

        // node: comment plus replies
        commentNodeFields = ListFactory.listOf(
                new FieldSelection("comment", GraphQlTypes.notNull(CommunityCommentTypes.communityCommentType),
                        null, EmptyList.INSTANCE, EmptyList.INSTANCE, commentFields),
                new FieldSelection("replies", new ListTypeRef(new ForwardingWrapper(CommunityThreadTypes.threadNodeType)),
                        null, EmptyList.INSTANCE, EmptyList.INSTANCE, deepRepliesFields)
        );

        // moreComments list item
        List listCommentTypes = kotlin.collections.a.b("CommunityComment");
        // Same shape as commentFields, but __typename is built with ForwardingWrapper instead of
        // GraphQlTypes.notNull.
        commentListFields = ListFactory.listOf(
                new FieldSelection("__typename", new ForwardingWrapper(stringType), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
                MiscUtils3.inlineFragment(listCommentTypes, "CommunityComment",
                        listCommentTypes, EmptyList.INSTANCE, CommentQueryFields.commentSelections)
        );

        // communityThread fields
        moreCommentsFields = ListFactory.listOf(
                new FieldSelection("node", CommunityThreadTypes.threadNodeType, null, EmptyList.INSTANCE, EmptyList.INSTANCE, commentNodeFields),
                new FieldSelection("moreComments",
                        new ForwardingWrapper(new ListTypeRef(new ForwardingWrapper(CommunityCommentTypes.communityCommentType))),
                        null,
                        kotlin.collections.a.b(new IntArgument(0)),
                        MiscUtils3.argumentsOf(ThreadFieldArgs.moreCommentsArgument, new Optional2.Present<>(3), commentListFields),
                        commentListFields)
        );

        // A single-element list holding the root communityThread field. Its argument carries
        // StringValue2 "input", and it selects moreCommentsFields.
        communityThreadField = kotlin.collections.a.b(
                new FieldSelection("communityThread", ThreadFieldArgs.threadType,
                        null, EmptyList.INSTANCE,
                        MiscUtils3.argumentsOf(QueryConstants.inputParam4, new Optional2.Present<>(new StringValue2("input")), moreCommentsFields),
                        moreCommentsFields)
        );
    }
}
