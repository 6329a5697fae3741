/*
 * Declares the selection set for the communityThreads field, which takes input and uri arguments.
 * It is a connection with edges, each holding a cursor and a node, plus pageInfo.hasNextPage. Each
 * node selects __typename and a CommunityThreadNode fragment whose replies nest four levels deep,
 * and every level spreads the shared THREAD_FIELDS selections. The tree is assembled bottom-up,
 * innermost reply level first, so each list exists before the field that wraps it.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.CompiledListType;
import com.apollographql.apollo.api.CompiledNotNullType;

import java.util.List;

import kotlin.collections.EmptyList;

/**
 * CompiledSelection tree for the communityThreads root field, built once when the class loads.
 */
public abstract class CommunityThreadsQuery {
    public static final List COMMUNITY_THREADS_QUERY;

    static {
        // These two-slot arrays are filled in place further down: edgeSelections with cursor and
        // node, connectionSelections with edges and pageInfo.
        z81[] connectionSelections = new z81[2];
        z81[] edgeSelections = new z81[2];
        ScalarTypeRef stringType = CommunityScalars.STRING;
        int typeDefaults = TypeFactory.DEFAULT;
        CompiledNotNullType typenameType1 = new CompiledNotNullType(stringType);
        EmptyList empty = EmptyList.INSTANCE;
        // In each z81 field the first argument is the response name and the second its type. The
        // fifth slot holds the field's arguments and is filled only for communityThreads. The
        // sixth holds its child selections, which are empty for scalar leaves such as __typename.
        z81 typename1 = new z81("__typename", typenameType1, null, empty, empty, empty);
        List possibleTypes1 = kotlin.collections.a.b("CommunityThreadNode");
        List threadFields = CommunityThreadFields.THREAD_FIELDS;
        // replies are selected recursively, each level wrapping the one below
        List replyLevel1 = CollectionsKt.listOf(new CompiledSelection[]{typename1, BuilderHelper.createComposite(possibleTypes1, "CommunityThreadNode", possibleTypes1, empty, threadFields)});
        CompiledNotNullType typenameType2 = new CompiledNotNullType(stringType);
        z81 typename2 = new z81("__typename", typenameType2, null, empty, empty, empty);
        List possibleTypes2 = kotlin.collections.a.b("CommunityThreadNode");
        // Levels 2 to 5 each repeat the same three parts: __typename, a CommunityThreadNode
        // fragment over THREAD_FIELDS, and a replies list whose items select the level built just
        // before.
        FragmentSelection fragment2 = BuilderHelper.createComposite(possibleTypes2, "CommunityThreadNode", possibleTypes2, empty, threadFields);
        CommunityThreadData replyType = ThreadReplyTypes.REPLY;
        // Only the innermost replies list, inside level 2, uses nonNull items. Levels 3 to 5 use a
        // plain CompiledNotNullType.
        CompiledNotNullType replyItemType2 = TypeFactory.nonNull(replyType);
        CompiledListType repliesType2 = new CompiledListType(replyItemType2);
        List replyLevel2 = CollectionsKt.listOf(new CompiledSelection[]{typename2, fragment2, new z81("replies", repliesType2, null, empty, empty, replyLevel1)});
        CompiledNotNullType typenameType3 = new CompiledNotNullType(stringType);
        z81 typename3 = new z81("__typename", typenameType3, null, empty, empty, empty);
        List possibleTypes3 = kotlin.collections.a.b("CommunityThreadNode");
        FragmentSelection fragment3 = BuilderHelper.createComposite(possibleTypes3, "CommunityThreadNode", possibleTypes3, empty, threadFields);
        CompiledNotNullType replyItemType3 = new CompiledNotNullType(replyType);
        CompiledListType repliesType3 = new CompiledListType(replyItemType3);
        List replyLevel3 = CollectionsKt.listOf(new CompiledSelection[]{typename3, fragment3, new z81("replies", repliesType3, null, empty, empty, replyLevel2)});
        CompiledNotNullType typenameType4 = new CompiledNotNullType(stringType);
        z81 typename4 = new z81("__typename", typenameType4, null, empty, empty, empty);
        List possibleTypes4 = kotlin.collections.a.b("CommunityThreadNode");
        FragmentSelection fragment4 = BuilderHelper.createComposite(possibleTypes4, "CommunityThreadNode", possibleTypes4, empty, threadFields);
        CompiledNotNullType replyItemType4 = new CompiledNotNullType(replyType);
        CompiledListType repliesType4 = new CompiledListType(replyItemType4);
        List replyLevel4 = CollectionsKt.listOf(new CompiledSelection[]{typename4, fragment4, new z81("replies", repliesType4, null, empty, empty, replyLevel3)});
        CompiledNotNullType typenameType5 = new CompiledNotNullType(stringType);
        z81 typename5 = new z81("__typename", typenameType5, null, empty, empty, empty);
        List possibleTypes5 = kotlin.collections.a.b("CommunityThreadNode");
        FragmentSelection fragment5 = BuilderHelper.createComposite(possibleTypes5, "CommunityThreadNode", possibleTypes5, empty, threadFields);
        CompiledNotNullType replyItemType5 = new CompiledNotNullType(replyType);
        CompiledListType repliesType5 = new CompiledListType(replyItemType5);
        List replyLevel5 = CollectionsKt.listOf(new CompiledSelection[]{typename5, fragment5, new z81("replies", repliesType5, null, empty, empty, replyLevel4)});
        CompiledNotNullType nodeTypenameType = new CompiledNotNullType(stringType);
        z81 nodeTypename = new z81("__typename", nodeTypenameType, null, empty, empty, empty);
        List nodePossibleTypes = kotlin.collections.a.b("CommunityThreadNode");
        // The node spreads level 5 directly. Tracing node, then replies (level 4), replies (level
        // 3), replies (level 2) and replies (level 1) gives four nested replies lists under each
        // node.
        List nodeFields = CollectionsKt.listOf(new CompiledSelection[]{nodeTypename, new FragmentSelection("CommunityThreadNode", nodePossibleTypes, empty, replyLevel5)});
        CompiledNotNullType cursorType = new CompiledNotNullType(stringType);
        edgeSelections[0] = new z81("cursor", cursorType, null, empty, empty, empty);
        CompiledNotNullType nodeType = TypeFactory.nonNull(CommunityThreadSelections.THREAD);
        // The node field is a non-null thread that selects nodeFields; cursor is a non-null
        // string.
        edgeSelections[1] = new z81("node", nodeType, null, empty, empty, nodeFields);
        List edgeFields = CollectionsKt.listOf(edgeSelections);
        ScalarTypeRef booleanType = AppUtils6.booleanType;
        CompiledNotNullType hasNextPageType = new CompiledNotNullType(booleanType);
        // pageInfo selects only hasNextPage, a non-null boolean.
        List pageInfoFields = kotlin.collections.a.b(new z81("hasNextPage", hasNextPageType, null, empty, empty, empty));
        // edgesType comes from BuilderHelper.createList over a list of CursorData.CURSOR, together
        // with the same edgeFields that the edges field selects.
        CompiledNotNullType edgesType = BuilderHelper.createList(TypeFactory.listOf(CursorData.CURSOR), edgeFields);
        connectionSelections[0] = new z81("edges", edgesType, null, empty, empty, edgeFields);
        CompiledNotNullType pageInfoType = TypeFactory.nonNull(PageInfoSelections.PAGE_INFO);
        connectionSelections[1] = new z81("pageInfo", pageInfoType, null, empty, empty, pageInfoFields);
        List connectionFields = CollectionsKt.listOf(connectionSelections);
        CommunityThreadData connectionType = CommunityThreadConnectionHolder.communityThreadConnection;
        InputVariable[] arguments = new InputVariable[2];
        ArgumentDefinition inputDefinition = AppUtils.INPUT;
        // Each argument pairs its definition with a PresentValue wrapping a StringHolder named
        // after the argument: input for INPUT and uri for URI.
        StringHolder inputName = new StringHolder("input");
        PresentValue inputValue = new PresentValue(inputName);
        arguments[0] = new InputVariable(inputDefinition, inputValue);
        ArgumentDefinition uriDefinition = AppUtils.URI;
        StringHolder uriName = new StringHolder("uri");
        PresentValue uriValue = new PresentValue(uriName);
        arguments[1] = new InputVariable(uriDefinition, uriValue);
        List argumentList = CollectionsKt.listOf(arguments);
        // The result is a one-element list holding the communityThreads field, typed as the
        // community thread connection, with the two arguments and the edges and pageInfo
        // selections.
        COMMUNITY_THREADS_QUERY = kotlin.collections.a.b(new z81("communityThreads", connectionType, null, empty, argumentList, connectionFields));
    }
}
