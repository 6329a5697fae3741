package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

/**
 * Selection tree for recipeBox, then cookedRecipes(after, first), then totalCount, edges { node,
 * cookedAt, cursor } and pageInfo { hasNextPage, endCursor }. It is built once at class
 * initialization.
 */
public abstract class RecipeBoxQueryFields {
    public static final List FIELDS;

    static {
        List recipeTypes = kotlin.collections.a.b("Recipe");
        // Each array length equals the number of slots filled below. Adding a field without
        // enlarging the array throws ArrayIndexOutOfBoundsException.
        ResponseField[] recipeBoxFields = new ResponseField[2];
        ResponseField[] connectionFields = new ResponseField[4];
        ResponseField[] pageInfoFields = new ResponseField[3];
        ResponseField[] edgeFields = new ResponseField[4];
        EmptyList empty = EmptyList.INSTANCE;
        List recipeFields = ResponseFields.responseFields;
        List recipeFragment = kotlin.collections.a.b(new CompositeType("Recipe", recipeTypes, empty, recipeFields));
        ScalarFieldType stringType = RecipeVideoPackage.stringType;
        // Every object level opens with a __typename selection, which the readers use to pick the
        // concrete type.
        ResponseField nodeTypename = new ResponseField("__typename", new FieldTypeRef(stringType), null, empty, empty, empty);
        List nodeTypes = kotlin.collections.a.b("Recipe");
        // A node selects __typename plus a Recipe fragment that carries
        // ResponseFields.responseFields.
        List nodeFields = ListUtils.listOf(new Selection[]{nodeTypename, new CompositeType("Recipe", nodeTypes, empty, recipeFragment)});
        edgeFields[0] = new ResponseField("__typename", new FieldTypeRef(stringType), null, empty, empty, empty);
        edgeFields[1] = new ResponseField("node", RecipeNodeFields.nodeType, null, empty, empty, nodeFields);
        edgeFields[2] = new ResponseField("cookedAt", new FieldTypeRef(DateScalars.timestamp), null, empty, empty, empty);
        edgeFields[3] = new ResponseField("cursor", new FieldTypeRef(stringType), null, empty, empty, empty);
        List edges = ListUtils.listOf(edgeFields);
        pageInfoFields[0] = new ResponseField("__typename", new FieldTypeRef(stringType), null, empty, empty, empty);
        pageInfoFields[1] = new ResponseField("hasNextPage", new FieldTypeRef(BooleanScalarTypes.booleanType), null, empty, empty, empty);
        pageInfoFields[2] = new ResponseField("endCursor", stringType, null, empty, empty, empty);
        List pageInfo = ListUtils.listOf(pageInfoFields);
        connectionFields[0] = new ResponseField("__typename", new FieldTypeRef(stringType), null, empty, empty, empty);
        connectionFields[1] = new ResponseField("totalCount", KeyValueBase.intType, null, empty, empty, empty);
        // The edges type is built from the edge type together with the edge selections defined
        // above.
        FieldTypeRef edgesType = BuilderHelper.wrapRequired(TypeFactory.listOf(CookedRecipeEdgeTypes.edgeType), edges);
        connectionFields[2] = new ResponseField("edges", edgesType, null, empty, empty, edges);
        FieldTypeRef pageInfoType = TypeFactory.notNullOf(PageInfoTypes.pageInfoType);
        connectionFields[3] = new ResponseField("pageInfo", pageInfoType, null, empty, empty, pageInfo);
        List connection = ListUtils.listOf(connectionFields);
        recipeBoxFields[0] = new ResponseField("__typename", new FieldTypeRef(stringType), null, empty, empty, empty);
        FieldArgument[] arguments = new FieldArgument[2];
        // The argument values wrap the names "after" and "first" in PresentValue. The operation
        // must therefore supply values under those names.
        arguments[0] = new FieldArgument(RecipeBoxSchema.afterArgument, new PresentValue(new StringHolder("after")));
        arguments[1] = new FieldArgument(RecipeBoxSchema.firstArgument, new PresentValue(new StringHolder("first")));
        List argumentList = ListUtils.listOf(arguments);
        // cookedRecipes is the only field here that takes arguments.
        recipeBoxFields[1] = new ResponseField("cookedRecipes", CookedRecipeConnectionTypes.connectionType, null, empty, argumentList, connection);
        List recipeBox = ListUtils.listOf(recipeBoxFields);
        FIELDS = kotlin.collections.a.b(new ResponseField("recipeBox", RecipeBoxSchema.recipeBoxType, null, empty, empty, recipeBox));
    }
}
