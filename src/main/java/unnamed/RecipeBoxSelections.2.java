/*
 * Builds, once at class load, a static query selection tree: recipeBox { __typename ownerId
 * interactions { __typename totalCount pageInfo { __typename hasNextPage } edges { __typename node
 * { __typename ...on RecipeInteractionState } } } }. The tree is built from the leaves up, because
 * each parent field takes its children's selection list when it is constructed.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class RecipeBoxSelections {
    public static final List RECIPE_BOX_FIELDS;

    static {
        // Each array is sized to exactly the number of fields later stored in it, so adding a
        // field requires growing the matching array.
        QueryField[] recipeBoxFields = new QueryField[3];
        QueryField[] interactionsFields = new QueryField[4];
        QueryField[] edgeFields = new QueryField[2];
        QueryField[] pageInfoFields = new QueryField[2];
        ScalarTypeRef stringType = StringScalar.TYPE;
        EmptyList empty = EmptyList.INSTANCE;
        // In every QueryField, the last argument is the child selection list, and leaf scalar
        // fields pass the empty list.
        pageInfoFields[0] = new QueryField("__typename", new NonNullType(stringType), null, empty, empty, empty);
        pageInfoFields[1] = new QueryField("hasNextPage", new NonNullType(BooleanScalar.TYPE), null, empty, empty, empty);
        List pageInfoSelections = ListBuilders.listOf(pageInfoFields);
        QueryField nodeTypename = new QueryField("__typename", new NonNullType(stringType), null, empty, empty, empty);
        List possibleTypes = kotlin.collections.a.b("RecipeInteractionState");
        List fragmentSelections = FragmentSelections.LIST;
        // A node's selections are its __typename plus a fragment that applies only to the
        // RecipeInteractionState type, with fields taken from FragmentSelections.LIST.
        List nodeSelections = ListBuilders.listOf(new QuerySelection[]{nodeTypename,
                SelectionBuilders.fragment(fragmentSelections, "RecipeInteractionState", possibleTypes, empty, fragmentSelections)});
        edgeFields[0] = new QueryField("__typename", new NonNullType(stringType), null, empty, empty, empty);
        edgeFields[1] = new QueryField("node", FieldTypes.nonNull(NodeType.TYPE), null, empty, empty, nodeSelections);
        List edgeSelections = ListBuilders.listOf(edgeFields);
        interactionsFields[0] = new QueryField("__typename", new NonNullType(stringType), null, empty, empty, empty);
        interactionsFields[1] = new QueryField("totalCount", new NonNullType(IntScalar.TYPE), null, empty, empty, empty);
        interactionsFields[2] = new QueryField("pageInfo", FieldTypes.nonNull(PageInfoType.TYPE), null, empty, empty, pageInfoSelections);
        NonNullType edgeType = FieldTypes.nonNull(EdgeType.TYPE);
        // edges is a non-null list of non-null edges, and its selections are attached to the type
        // as well as to the field.
        NonNullType edgesType = SelectionBuilders.nonNullOf(new ListType(edgeType), edgeSelections);
        interactionsFields[3] = new QueryField("edges", edgesType, null, empty, empty, edgeSelections);
        List interactionsSelections = ListBuilders.listOf(interactionsFields);
        recipeBoxFields[0] = new QueryField("__typename", new NonNullType(stringType), null, empty, empty, empty);
        recipeBoxFields[1] = new QueryField("ownerId", new NonNullType(IdScalar.TYPE), null, empty, empty, empty);
        // interactions has no non-null wrapper, unlike its pageInfo and edges children, so it may
        // be absent in a response.
        recipeBoxFields[2] = new QueryField("interactions", InteractionsType.TYPE, null, empty, empty, interactionsSelections);
        List recipeBoxSelections = ListBuilders.listOf(recipeBoxFields);
        // The root is a single-element list containing only recipeBox.
        RECIPE_BOX_FIELDS = kotlin.collections.a.b(new QueryField("recipeBox", RecipeBoxType.TYPE, null, empty, empty, recipeBoxSelections));
    }
}
