/*
 * Builds the nested selection tree for a communityThread query once, at class load, and publishes
 * it as communityThreadFields. The root entry takes an argument bound to the "input" variable and
 * selects a thread node plus a moreComments list. The node selects its comment and up to four
 * nested levels of replies. These levels are assembled innermost first, so each level can embed
 * the one below it. The node's comment and each moreComments item share the ReplyFields fragment,
 * and every reply level shares the ThreadNodeTypes fragment.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledListType;
import com.apollographql.apollo.api.CompiledNotNullType;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class CommunityThreadQuery {

    /**
     * Holds the list built from the root communityThread entry and is assigned only in the static
     * block below.
     */
    public static final List communityThreadFields;

    static {
        GraphQlScalar stringType = ScalarTypes.STRING;
        int typeFlags = TypeBuilders.flags;
        CompiledNotNullType commentTypenameType = new CompiledNotNullType(stringType);
        // There are two slots in each array: the thread gets node and moreComments, and the node
        // gets comment and replies.
        z81[] threadSelections = new z81[2];
        z81[] nodeSelections = new z81[2];
        EmptyList emptyList = EmptyList.INSTANCE;

        // Selections of a single comment.
        z81 commentTypename = new z81("__typename", commentTypenameType, null, emptyList, emptyList, emptyList);
        List commentTypes = kotlin.collections.a.b("CommunityComment");
        List commentFragmentFields = ReplyFields.fields;
        List commentSelections = ListHelper.listOf(new QuerySelection[]{
                commentTypename,
                BuilderHelper.inlineFragment(commentFragmentFields, "CommunityComment", commentTypes, emptyList, commentFragmentFields)});

        // Innermost level of nested replies.
        CompiledNotNullType nodeTypenameType1 = new CompiledNotNullType(stringType);
        // This innermost level has only __typename and the node fragment, with no replies entry,
        // so replies deeper than four levels below the node are not selected.
        z81 nodeTypename1 = new z81("__typename", nodeTypenameType1, null, emptyList, emptyList, emptyList);
        List nodeTypes1 = kotlin.collections.a.b("CommunityThreadNode");
        List nodeFragmentFields = ThreadNodeTypes.fields;
        List replySelections1 = ListHelper.listOf(new QuerySelection[]{
                nodeTypename1,
                BuilderHelper.inlineFragment(nodeFragmentFields, "CommunityThreadNode", nodeTypes1, emptyList, nodeFragmentFields)});

        // Each following level repeats __typename and the node fragment, then adds a replies entry
        // whose items use the level built just before it.
        CompiledNotNullType nodeTypenameType2 = new CompiledNotNullType(stringType);
        z81 nodeTypename2 = new z81("__typename", nodeTypenameType2, null, emptyList, emptyList, emptyList);
        List nodeTypes2 = kotlin.collections.a.b("CommunityThreadNode");
        FragmentSelection nodeFragment2 = BuilderHelper.inlineFragment(nodeTypes2, "CommunityThreadNode", nodeTypes2, emptyList, nodeFragmentFields);
        ObjectTypeRef threadNodeType = CommunityThreadHolder.TYPE;
        CompiledNotNullType threadNodeNotNull2 = TypeBuilders.notNull(threadNodeType);
        CompiledListType repliesType2 = new CompiledListType(threadNodeNotNull2);
        List replySelections2 = ListHelper.listOf(new QuerySelection[]{
                nodeTypename2,
                nodeFragment2,
                new z81("replies", repliesType2, null, emptyList, emptyList, replySelections1)});

        CompiledNotNullType nodeTypenameType3 = new CompiledNotNullType(stringType);
        z81 nodeTypename3 = new z81("__typename", nodeTypenameType3, null, emptyList, emptyList, emptyList);
        List nodeTypes3 = kotlin.collections.a.b("CommunityThreadNode");
        FragmentSelection nodeFragment3 = BuilderHelper.inlineFragment(nodeTypes3, "CommunityThreadNode", nodeTypes3, emptyList, nodeFragmentFields);
        CompiledNotNullType threadNodeNotNull3 = new CompiledNotNullType(threadNodeType);
        CompiledListType repliesType3 = new CompiledListType(threadNodeNotNull3);
        List replySelections3 = ListHelper.listOf(new QuerySelection[]{
                nodeTypename3,
                nodeFragment3,
                new z81("replies", repliesType3, null, emptyList, emptyList, replySelections2)});

        CompiledNotNullType nodeTypenameType4 = new CompiledNotNullType(stringType);
        z81 nodeTypename4 = new z81("__typename", nodeTypenameType4, null, emptyList, emptyList, emptyList);
        List nodeTypes4 = kotlin.collections.a.b("CommunityThreadNode");
        FragmentSelection nodeFragment4 = BuilderHelper.inlineFragment(nodeTypes4, "CommunityThreadNode", nodeTypes4, emptyList, nodeFragmentFields);
        CompiledNotNullType threadNodeNotNull4 = new CompiledNotNullType(threadNodeType);
        CompiledListType repliesType4 = new CompiledListType(threadNodeNotNull4);
        // replySelections4 is the outermost reply level. The node's replies use level 4, whose
        // replies use level 3, then level 2, then level 1, which is four levels in all.
        List replySelections4 = ListHelper.listOf(new QuerySelection[]{
                nodeTypename4,
                nodeFragment4,
                new z81("replies", repliesType4, null, emptyList, emptyList, replySelections3)});

        // Selections of a thread node.
        ObjectTypeRef commentType = CommunityCommentType.TYPE;
        CompiledNotNullType commentNotNull = TypeBuilders.notNull(commentType);
        // The node's comment is wrapped as non-null and selects only __typename and the
        // CommunityComment fragment.
        nodeSelections[0] = new z81("comment", commentNotNull, null, emptyList, emptyList, commentSelections);
        CompiledNotNullType threadNodeNotNull = new CompiledNotNullType(threadNodeType);
        CompiledListType repliesType = new CompiledListType(threadNodeNotNull);
        // replies is a list of non-null thread nodes, but the list itself is not wrapped as
        // non-null, unlike moreComments.
        nodeSelections[1] = new z81("replies", repliesType, null, emptyList, emptyList, replySelections4);
        List nodeFields = ListHelper.listOf(nodeSelections);

        // Selections of the additional comments.
        CompiledNotNullType moreCommentsTypenameType = new CompiledNotNullType(stringType);
        z81 moreCommentsTypename = new z81("__typename", moreCommentsTypenameType, null, emptyList, emptyList, emptyList);
        List moreCommentsTypes = kotlin.collections.a.b("CommunityComment");
        List moreCommentsSelections = ListHelper.listOf(new QuerySelection[]{
                moreCommentsTypename,
                BuilderHelper.inlineFragment(moreCommentsTypes, "CommunityComment", moreCommentsTypes, emptyList, commentFragmentFields)});

        // node uses the thread node type directly, with no non-null wrapper.
        threadSelections[0] = new z81("node", threadNodeType, null, emptyList, emptyList, nodeFields);
        CompiledNotNullType moreCommentItemType = new CompiledNotNullType(commentType);
        CompiledListType moreCommentsListType = new CompiledListType(moreCommentItemType);
        // moreComments is typed as a non-null list of non-null comments.
        CompiledNotNullType moreCommentsType = new CompiledNotNullType(moreCommentsListType);
        List moreCommentsConditions = kotlin.collections.a.b(new WithMoreCommentsCondition());
        ArgDefinition moreCommentsArgument = CommunityThreadSchema.ARGUMENT;
        // The argument value 3 is a literal built into the query, while the root argument below is
        // bound to StringHolder("input").
        Integer argumentValue = 3;
        List moreCommentsArguments = BuilderHelper.argumentList(moreCommentsArgument, new PresentValue(argumentValue), moreCommentsSelections);
        // The condition list built from WithMoreCommentsCondition goes in the slot that every
        // other entry here fills with emptyList.
        threadSelections[1] = new z81("moreComments", moreCommentsType, null, moreCommentsConditions, moreCommentsArguments, moreCommentsSelections);
        List threadFields = ListHelper.listOf(threadSelections);

        // Root field, taking the "input" variable.
        ObjectTypeRef threadType = CommunityThreadSchema.TYPE;
        ArgDefinition inputArgument = QueryArguments.INPUT;
        StringHolder inputVariable = new StringHolder("input");
        List threadArguments = BuilderHelper.argumentList(inputArgument, new PresentValue(inputVariable), threadFields);
        communityThreadFields = kotlin.collections.a.b(new z81("communityThread", threadType, null, emptyList, threadArguments, threadFields));
    }

}
