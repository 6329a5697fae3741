/*
 * Builds, from the innermost level outward, the nested GraphQL selection sets of a recipe box
 * query: page info, interaction state, edge node, connection, interactions and the root recipeBox
 * field. Each level's list is passed as the last argument of its parent's CompiledField, which
 * holds the children. The static steps must therefore run in this order, since every list is
 * assigned before a parent uses it. Each level begins with a non-null __typename field.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledListType;
import com.apollographql.apollo.api.ObjectType;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNamedType;
import com.apollographql.apollo.api.CompiledSelection;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class RecipeBoxFieldSets {
    public static final List<CompiledSelection> pageInfoFields;
    public static final List<CompiledSelection> interactionStateFields;
    public static final List<CompiledSelection> nodeFields;
    public static final List<CompiledSelection> connectionFields;
    public static final List<CompiledSelection> interactionsFields;
    public static final List<CompiledSelection> recipeBoxFields;

    static {
        // Array sizes equal the field count of each level: three, four, two and two.
        CompiledField[] interactionsSelections = new CompiledField[3];
        CompiledField[] connectionSelections = new CompiledField[4];
        CompiledField[] nodeSelections = new CompiledField[2];
        CompiledField[] pageInfoSelections = new CompiledField[2];
        CompiledNamedType stringType = CookingSchema.type;
        CompiledNotNullType pageInfoTypenameType = new CompiledNotNullType(stringType);
        // One shared empty list fills every unused list argument.
        EmptyList empty = EmptyList.INSTANCE;
        pageInfoSelections[0] = new CompiledField("__typename", pageInfoTypenameType, null, empty, empty, empty);
        CompiledNotNullType hasNextPageType = new CompiledNotNullType(BooleanType.type);
        pageInfoSelections[1] = new CompiledField("hasNextPage", hasNextPageType, null, empty, empty, empty);
        pageInfoFields = CollectionsKt.listOf(pageInfoSelections);
        CompiledField stateTypename = new CompiledField("__typename", new CompiledNotNullType(stringType), null, empty, empty, empty);
        // The only possible type is RecipeInteractionState; it goes with the interaction field
        // list into MiscUtils3.createPlaybackEntry as the second selection.
        List possibleTypes = CollectionsKt.listOf("RecipeInteractionState");
        // getClass throws NullPointerException here if the value is null, stopping construction
        // early; the same holds for the later getClass calls.
        possibleTypes.getClass();
        List<CompiledSelection> list4 = CacheRecordFields.interactionFields;
        interactionStateFields = CollectionsKt.listOf(new CompiledSelection[]{stateTypename, MiscUtils3.createPlaybackEntry(list4, "RecipeInteractionState", possibleTypes, empty, list4)});
        nodeSelections[0] = new CompiledField("__typename", new CompiledNotNullType(stringType), null, empty, empty, empty);
        CompiledNotNullType nodeType = new CompiledNotNullType(RecipeInteractionStateType.type);
        interactionStateFields.getClass();
        // The node field's children are the interaction-state selections built just above.
        nodeSelections[1] = new CompiledField("node", nodeType, null, empty, empty, interactionStateFields);
        nodeFields = CollectionsKt.listOf(nodeSelections);
        connectionSelections[0] = new CompiledField("__typename", new CompiledNotNullType(stringType), null, empty, empty, empty);
        CompiledNotNullType totalCountType = new CompiledNotNullType(IntType.type);
        connectionSelections[1] = new CompiledField("totalCount", totalCountType, null, empty, empty, empty);
        CompiledNotNullType pageInfoType = new CompiledNotNullType(PageInfoType.type);
        pageInfoFields.getClass();
        connectionSelections[2] = new CompiledField("pageInfo", pageInfoType, null, empty, empty, pageInfoFields);
        CompiledNotNullType edgeType = new CompiledNotNullType(RecipeInteractionTypes.recipeInteractionEdgeType);
        // Edges are a list of non-null edge items, passed through
        // CompositeCallbacks.createWithList together with the node selections.
        CompiledNotNullType edgesType = CompositeCallbacks.createWithList(new CompiledListType(edgeType), nodeFields);
        connectionSelections[3] = new CompiledField("edges", edgesType, null, empty, empty, nodeFields);
        connectionFields = CollectionsKt.listOf(connectionSelections);
        interactionsSelections[0] = new CompiledField("__typename", new CompiledNotNullType(stringType), null, empty, empty, empty);
        CompiledNotNullType ownerIdType = new CompiledNotNullType(IdType.type);
        interactionsSelections[1] = new CompiledField("ownerId", ownerIdType, null, empty, empty, empty);
        ObjectType interactionsType = RecipeInteractionConnectionType.type;
        interactionsType.getClass();
        connectionFields.getClass();
        // The connection type is passed without a CompiledNotNullType wrapper, so unlike the
        // fields above it is not marked non-null; the same holds for recipeBox below.
        interactionsSelections[2] = new CompiledField("interactions", interactionsType, null, empty, empty, connectionFields);
        interactionsFields = CollectionsKt.listOf(interactionsSelections);
        ObjectType recipeBoxType = RecipeBoxQueries.recipeBoxType;
        recipeBoxType.getClass();
        interactionsFields.getClass();
        // The root is a single recipeBox field whose children are the interactions selections.
        recipeBoxFields = CollectionsKt.listOf(new CompiledField("recipeBox", recipeBoxType, null, empty, empty, interactionsFields));
    }
}
