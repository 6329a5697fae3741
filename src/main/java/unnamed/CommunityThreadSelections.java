/*
 * Builds, once at class load, the Apollo compiled selection sets for a communityThread query: a
 * thread node with its comment and nested replies, plus a moreComments list. Each list is reused
 * as the child selection of a field in the next list, so the static block must assign them in the
 * order shown; reading a blank final before it is assigned will not compile. Replies nest through
 * a fixed chain of lists rather than recursion, so the selection stops at a known depth.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledListType;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledSelection;

import java.util.List;

import kotlin.collections.EmptyList;

public final class CommunityThreadSelections {
    /**
     * Selection for a CommunityComment: its __typename and an inline fragment carrying
     * CommentQueryFields.commentSelections. It is used as the child of node.comment.
     */
    public static final List<CompiledSelection> commentFields;
    /**
     * Innermost thread-node selection with no replies field, which is what ends the reply chain.
     */
    public static final List<CompiledSelection> threadFields;
    /**
     * Thread node with replies selected through threadFields, so those replies carry no further
     * replies.
     */
    public static final List<CompiledSelection> threadRepliesFields;
    /**
     * Thread node whose replies use threadRepliesFields, which adds a second level.
     */
    public static final List<CompiledSelection> nestedRepliesFields;
    /**
     * Thread node whose replies use nestedRepliesFields. Counting from it, replies reach three
     * levels down before threadFields ends the chain.
     */
    public static final List<CompiledSelection> deepRepliesFields;
    /**
     * Selection for node: a non-null comment and a replies list whose items use deepRepliesFields,
     * so replies are selected four levels below the node.
     */
    public static final List<CompiledSelection> commentNodeFields;
    /**
     * Item selection for moreComments: __typename and a CommunityComment inline fragment using
     * CommentQueryFields.commentSelections.
     */
    public static final List<CompiledSelection> commentListFields;
    /**
     * Selection under communityThread: a nullable node and a non-null moreComments list of
     * non-null comments. argumentsOf is given ThreadFieldArgs.moreCommentsArgument and a present
     * value of 3.
     */
    public static final List<CompiledSelection> moreCommentsFields;
    /**
     * Root selection holding the communityThread field, typed by ThreadFieldArgs.threadType. Its
     * arguments come from QueryConstants.inputParam4 with a present StringValue2 of "input".
     */
    public static final List<CompiledSelection> communityThreadField;

    static {
        // Every __typename field below wraps this string scalar in CompiledNotNullType, so the
        // type name is declared non-null at every level.
        ObjectTypeRef stringType = StringScalarType.STRING;
        CompiledNotNullType stringRef = new CompiledNotNullType(stringType);

        // comment fields
        commentFields = CollectionsKt.listOf(
                new CompiledField("__typename", stringRef, null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
                MiscUtils3.inlineFragment(CommentQueryFields.commentSelections, "CommunityComment",
                        kotlin.collections.a.b("CommunityComment"), EmptyList.INSTANCE, CommentQueryFields.commentSelections)
        );

        // thread node without replies
        CompiledNotNullType threadTypeRef = new CompiledNotNullType(stringType);
        // This list is built before the reply lists because threadRepliesFields reads it as its
        // replies child.
        threadFields = CollectionsKt.listOf(
                new CompiledField("__typename", threadTypeRef, null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
                MiscUtils3.inlineFragment(ThreadNodeQueryFields.threadNodeSelections, "CommunityThreadNode",
                        kotlin.collections.a.b("CommunityThreadNode"), EmptyList.INSTANCE, ThreadNodeQueryFields.threadNodeSelections)
        );

        // depth 1: thread node with replies
        List threadTypes = kotlin.collections.a.b("CommunityThreadNode");
        // The replies list itself may be null, but through the inner CompiledNotNullType its items
        // may not.
        threadRepliesFields = CollectionsKt.listOf(
                new CompiledField("__typename", new CompiledNotNullType(stringType), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
                MiscUtils3.inlineFragment(threadTypes, "CommunityThreadNode",
                        threadTypes, EmptyList.INSTANCE, ThreadNodeQueryFields.threadNodeSelections),
                new CompiledField("replies", new CompiledListType(new CompiledNotNullType(CommunityThreadTypes.threadNodeType)),
                        null, EmptyList.INSTANCE, EmptyList.INSTANCE, threadFields)
        );

        // depth 2: thread with replies
        List nestedThreadTypes = kotlin.collections.a.b("CommunityThreadNode");
        // This list has the same three entries as threadRepliesFields; only the replies child
        // differs, one level deeper.
        nestedRepliesFields = CollectionsKt.listOf(
                new CompiledField("__typename", new CompiledNotNullType(stringType), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
                MiscUtils3.inlineFragment(nestedThreadTypes, "CommunityThreadNode",
                        nestedThreadTypes, EmptyList.INSTANCE, ThreadNodeQueryFields.threadNodeSelections),
                new CompiledField("replies", new CompiledListType(new CompiledNotNullType(CommunityThreadTypes.threadNodeType)),
                        null, EmptyList.INSTANCE, EmptyList.INSTANCE, threadRepliesFields)
        );

        // depth 3: thread with replies
        List deepThreadTypes = kotlin.collections.a.b("CommunityThreadNode");
        // The replies field inside commentNodeFields reads this list, so it must be assigned
        // before that list.
        deepRepliesFields = CollectionsKt.listOf(
                new CompiledField("__typename", new CompiledNotNullType(stringType), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
                MiscUtils3.inlineFragment(deepThreadTypes, "CommunityThreadNode",
                        deepThreadTypes, EmptyList.INSTANCE, ThreadNodeQueryFields.threadNodeSelections),
                new CompiledField("replies", new CompiledListType(new CompiledNotNullType(CommunityThreadTypes.threadNodeType)),
                        null, EmptyList.INSTANCE, EmptyList.INSTANCE, nestedRepliesFields)
        );

        // node: comment plus replies
        commentNodeFields = CollectionsKt.listOf(
                new CompiledField("comment", new CompiledNotNullType(CommunityCommentTypes.communityCommentType),
                        null, EmptyList.INSTANCE, EmptyList.INSTANCE, commentFields),
                new CompiledField("replies", new CompiledListType(new CompiledNotNullType(CommunityThreadTypes.threadNodeType)),
                        null, EmptyList.INSTANCE, EmptyList.INSTANCE, deepRepliesFields)
        );

        // moreComments list item
        List listCommentTypes = kotlin.collections.a.b("CommunityComment");
        // Same shape as commentFields, but __typename is built with CompiledNotNullType instead of
        // GraphQlTypes.notNull.
        commentListFields = CollectionsKt.listOf(
                new CompiledField("__typename", new CompiledNotNullType(stringType), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
                MiscUtils3.inlineFragment(listCommentTypes, "CommunityComment",
                        listCommentTypes, EmptyList.INSTANCE, CommentQueryFields.commentSelections)
        );

        // communityThread fields
        moreCommentsFields = CollectionsKt.listOf(
                new CompiledField("node", CommunityThreadTypes.threadNodeType, null, EmptyList.INSTANCE, EmptyList.INSTANCE, commentNodeFields),
                new CompiledField("moreComments",
                        new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(CommunityCommentTypes.communityCommentType))),
                        null,
                        kotlin.collections.a.b(new IntArgument(0)),
                        MiscUtils3.argumentsOf(ThreadFieldArgs.moreCommentsArgument, new Optional2.Present<>(3), commentListFields),
                        commentListFields)
        );

        // Assigned last because both its arguments and its children take moreCommentsFields.
        communityThreadField = kotlin.collections.a.b(
                new CompiledField("communityThread", ThreadFieldArgs.threadType,
                        null, EmptyList.INSTANCE,
                        MiscUtils3.argumentsOf(QueryConstants.inputParam4, new Optional2.Present<>(new StringValue2("input")), moreCommentsFields),
                        moreCommentsFields)
        );
    }
}
