package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

/**
 * Static selection tree: recipeBox, then recentlyViewedRecipes(after, first), then edges, then
 * node. The connection also selects pageInfo and totalCount. Every object level selects
 * __typename.
 */
public abstract class RecipeBoxSelections {

    public static final List recipeBoxSelections;

    static {
        List recipePossibleTypes = CollectionsKt.listOf("Recipe");
        // Array sizes must equal the slots filled below: recipe 2, connection 4, pageInfo 3, edge
        // 2. An unfilled slot would stay null inside the list.
        ResponseField[] recipeFields = new ResponseField[2];
        ResponseField[] connectionFields = new ResponseField[4];
        ResponseField[] pageInfoFields = new ResponseField[3];
        ResponseField[] edgeFields = new ResponseField[2];
        EmptyList rawSelections = EmptyList.INSTANCE;

        // The inner Recipe condition applies RecipeFragment's selections.
        List recipeTypeCondition = CollectionsKt.listOf(new CompositeType("Recipe", recipePossibleTypes, rawSelections, RecipeFragment.selections));
        ScalarType stringType = RecipeVideoPackage.scalarType;
        ResponseField nodeTypenameField = new ResponseField("__typename", new FieldTypeRef(stringType), null, rawSelections, rawSelections, rawSelections);
        List nodePossibleTypes = CollectionsKt.listOf("Recipe");
        // The node selects __typename plus a Recipe condition that wraps recipeTypeCondition. The
        // fragment fields therefore sit two conditions deep.
        List nodeRawSelections = ListUtils.listOf(new SelectionItem[]{nodeTypenameField, new CompositeType("Recipe", nodePossibleTypes, rawSelections, recipeTypeCondition)});

        ResponseField edgeTypenameField = new ResponseField("__typename", new FieldTypeRef(stringType), null, rawSelections, rawSelections, rawSelections);
        edgeFields[0] = edgeTypenameField;
        ObjectType nodeType = RecipeSchema.type;
        ResponseField nodeField = new ResponseField("node", nodeType, null, rawSelections, rawSelections, nodeRawSelections);
        edgeFields[1] = nodeField;
        List connectionEdgesRawSelections = ListUtils.listOf(edgeFields);

        ResponseField pageInfoTypenameField = new ResponseField("__typename", new FieldTypeRef(stringType), null, rawSelections, rawSelections, rawSelections);
        pageInfoFields[0] = pageInfoTypenameField;
        ResponseField hasNextPageField = new ResponseField("hasNextPage", new FieldTypeRef(BooleanScalarTypes.type), null, rawSelections, rawSelections, rawSelections);
        pageInfoFields[1] = hasNextPageField;
        // endCursor takes the string scalar directly, without the FieldTypeRef wrapper used for
        // __typename.
        ResponseField endCursorField = new ResponseField("endCursor", stringType, null, rawSelections, rawSelections, rawSelections);
        pageInfoFields[2] = endCursorField;
        List pageInfoRawSelections = ListUtils.listOf(pageInfoFields);

        ResponseField connectionTypenameField = new ResponseField("__typename", new FieldTypeRef(stringType), null, rawSelections, rawSelections, rawSelections);
        connectionFields[0] = connectionTypenameField;
        // edges is a list of the recently-viewed edge type. The same edge selections are given to
        // both the type wrapper and the field.
        FieldTypeRef connectionEdgesType = BuilderHelper.wrap(TypeFactory.list(RecentlyViewedRecipeEdgeSchema.recentlyViewedEdgeType), connectionEdgesRawSelections);
        ResponseField edgesField = new ResponseField("edges", connectionEdgesType, null, rawSelections, rawSelections, connectionEdgesRawSelections);
        connectionFields[1] = edgesField;
        ScalarType totalCountScalarType = KeyValueBase.scalarType;
        ResponseField totalCountField = new ResponseField("totalCount", totalCountScalarType, null, rawSelections, rawSelections, rawSelections);
        connectionFields[2] = totalCountField;
        // pageInfo is declared non-null; totalCount and endCursor are not wrapped that way.
        FieldTypeRef pageInfoType = TypeFactory.nonNull(PageInfoTypes.type);
        ResponseField pageInfoField = new ResponseField("pageInfo", pageInfoType, null, rawSelections, rawSelections, pageInfoRawSelections);
        connectionFields[3] = pageInfoField;
        List recentlyViewedRawSelections = ListUtils.listOf(connectionFields);

        recipeFields[0] = new ResponseField("__typename", new FieldTypeRef(stringType), null, rawSelections, rawSelections, rawSelections);
        CommunityThreadData connectionScalarType = RecentlyViewedConnectionSchema.type;

        // The arguments are bound to "after" and "first", and the list keeps that order.
        CompiledArgument afterArg = new CompiledArgument(RecipeBoxSchema.afterArgument, new PresentValue(new StringHolder("after")));
        CompiledArgument firstArg = new CompiledArgument(RecipeBoxSchema.firstArgument, new PresentValue(new StringHolder("first")));
        List recentlyViewedArguments = ListUtils.listOf(new CompiledArgument[]{afterArg, firstArg});
        ResponseField recentlyViewedField = new ResponseField("recentlyViewedRecipes", connectionScalarType, null, rawSelections, recentlyViewedArguments, recentlyViewedRawSelections);
        recipeFields[1] = recentlyViewedField;
        List recipeRawSelections = ListUtils.listOf(recipeFields);
        CommunityThreadData recipeBoxConnectionType = RecipeBoxSchema.type;

        ResponseField recipeBoxField = new ResponseField("recipeBox", recipeBoxConnectionType, null, rawSelections, rawSelections, recipeRawSelections);
        // The top level holds only the recipeBox field.
        recipeBoxSelections = CollectionsKt.listOf(recipeBoxField);
    }
}
