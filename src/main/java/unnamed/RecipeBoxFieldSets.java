package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

/**
 * Static selection trees for the recipe box query. Field names must match the response keys
 * exactly.
 */
public final class RecipeBoxFieldSets {
    public static final List<Selection2> pageInfoFields;
    public static final List<Selection2> interactionStateFields;
    public static final List<Selection2> nodeFields;
    public static final List<Selection2> connectionFields;
    public static final List<Selection2> interactionsFields;
    public static final List<Selection2> recipeBoxFields;

    static {
        // Built innermost first: each parent selection embeds its child's list, so that list must
        // be assigned before the parent is created.
        FieldSelection[] interactionsSelections = new FieldSelection[3];
        FieldSelection[] connectionSelections = new FieldSelection[4];
        FieldSelection[] nodeSelections = new FieldSelection[2];
        FieldSelection[] pageInfoSelections = new FieldSelection[2];
        NamedType stringType = CookingSchema.type;
        ForwardingWrapper pageInfoTypenameType = GraphQlTypes.notNull(stringType);
        EmptyList empty = EmptyList.INSTANCE;
        pageInfoSelections[0] = new FieldSelection("__typename", pageInfoTypenameType, null, empty, empty, empty);
        ForwardingWrapper hasNextPageType = GraphQlTypes.notNull(BooleanType.type);
        pageInfoSelections[1] = new FieldSelection("hasNextPage", hasNextPageType, null, empty, empty, empty);
        pageInfoFields = ListFactory.listOf(pageInfoSelections);
        FieldSelection stateTypename = new FieldSelection("__typename", new ForwardingWrapper(stringType), null, empty, empty, empty);
        List possibleTypes = CollectionsKt.listOf("RecipeInteractionState");
        // These getClass calls fail fast with NullPointerException if a referenced list or type is
        // still null, for example during a class initialisation cycle.
        possibleTypes.getClass();
        List<Selection2> list4 = CacheRecordFields.interactionFields;
        // The second entry is built from CacheRecordFields.interactionFields, with
        // RecipeInteractionState as its only possible type.
        interactionStateFields = ListFactory.listOf(new Selection2[]{stateTypename, MiscUtils3.createPlaybackEntry(list4, "RecipeInteractionState", possibleTypes, empty, list4)});
        nodeSelections[0] = new FieldSelection("__typename", new ForwardingWrapper(stringType), null, empty, empty, empty);
        ForwardingWrapper nodeType = GraphQlTypes.notNull(RecipeInteractionStateType.type);
        interactionStateFields.getClass();
        nodeSelections[1] = new FieldSelection("node", nodeType, null, empty, empty, interactionStateFields);
        nodeFields = ListFactory.listOf(nodeSelections);
        connectionSelections[0] = new FieldSelection("__typename", new ForwardingWrapper(stringType), null, empty, empty, empty);
        ForwardingWrapper totalCountType = GraphQlTypes.notNull(IntType.type);
        connectionSelections[1] = new FieldSelection("totalCount", totalCountType, null, empty, empty, empty);
        ForwardingWrapper pageInfoType = GraphQlTypes.notNull(PageInfoType.type);
        pageInfoFields.getClass();
        connectionSelections[2] = new FieldSelection("pageInfo", pageInfoType, null, empty, empty, pageInfoFields);
        ForwardingWrapper edgeType = GraphQlTypes.notNull(RecipeInteractionTypes.recipeInteractionEdgeType);
        // Edges is a list of non-null edges, and each edge selects nodeFields.
        ForwardingWrapper edgesType = CompositeCallbacks.createWithList(new ListType(edgeType), nodeFields);
        connectionSelections[3] = new FieldSelection("edges", edgesType, null, empty, empty, nodeFields);
        connectionFields = ListFactory.listOf(connectionSelections);
        interactionsSelections[0] = new FieldSelection("__typename", new ForwardingWrapper(stringType), null, empty, empty, empty);
        ForwardingWrapper ownerIdType = GraphQlTypes.notNull(IdType.type);
        interactionsSelections[1] = new FieldSelection("ownerId", ownerIdType, null, empty, empty, empty);
        ObjectType interactionsType = RecipeInteractionConnectionType.type;
        interactionsType.getClass();
        connectionFields.getClass();
        interactionsSelections[2] = new FieldSelection("interactions", interactionsType, null, empty, empty, connectionFields);
        interactionsFields = ListFactory.listOf(interactionsSelections);
        ObjectType recipeBoxType = RecipeBoxQueries.recipeBoxType;
        recipeBoxType.getClass();
        interactionsFields.getClass();
        // The root nesting is recipeBox, then interactions, then edges, then node.
        recipeBoxFields = CollectionsKt.listOf(new FieldSelection("recipeBox", recipeBoxType, null, empty, empty, interactionsFields));
    }
}
