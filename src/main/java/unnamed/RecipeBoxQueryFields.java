/*
 * Builds the selection tree from the bottom up: the innermost lists (the node selection, the edge
 * fields and the page info) are created first, so that each parent CompiledField can receive its
 * finished child list when it is constructed. Every object-typed level starts with a non-null
 * __typename field. Each CompiledField takes its name, its type, null as the third argument and
 * three lists, with empty passed wherever a field has none of that kind. The tree is shared and is
 * not rebuilt after class initialization.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNotNullType;

import java.util.List;

import kotlin.collections.EmptyList;

/**
 * CompiledSelection tree for recipeBox, then cookedRecipes(after, first), then totalCount, edges { node,
 * cookedAt, cursor } and pageInfo { hasNextPage, endCursor }. It is built once at class
 * initialization.
 */
public abstract class RecipeBoxQueryFields {
    public static final List FIELDS;

    static {
        List recipeTypes = kotlin.collections.a.b("Recipe");
        CompiledField[] recipeBoxFields = new CompiledField[2];
        CompiledField[] connectionFields = new CompiledField[4];
        CompiledField[] pageInfoFields = new CompiledField[3];
        CompiledField[] edgeFields = new CompiledField[4];
        EmptyList empty = EmptyList.INSTANCE;
        List recipeFields = ResponseFields.responseFields;
        // The innermost Recipe composite holds the shared ResponseFields list; it is nested inside
        // the node's own Recipe composite below, so the recipe fields sit two composite levels
        // under node.
        List recipeFragment = kotlin.collections.a.b(new CompositeType("Recipe", recipeTypes, empty, recipeFields));
        ScalarFieldType stringType = RecipeVideoPackage.stringType;
        CompiledField nodeTypename = new CompiledField("__typename", new CompiledNotNullType(stringType), null, empty, empty, empty);
        List nodeTypes = kotlin.collections.a.b("Recipe");
        // The node selection is __typename followed by the Recipe composite.
        List nodeFields = CollectionsKt.listOf(new CompiledSelection[]{nodeTypename, new CompositeType("Recipe", nodeTypes, empty, recipeFragment)});
        edgeFields[0] = new CompiledField("__typename", new CompiledNotNullType(stringType), null, empty, empty, empty);
        edgeFields[1] = new CompiledField("node", RecipeNodeFields.nodeType, null, empty, empty, nodeFields);
        // cookedAt uses the timestamp scalar wrapped as not null, so every edge must carry it.
        edgeFields[2] = new CompiledField("cookedAt", new CompiledNotNullType(DateScalars.timestamp), null, empty, empty, empty);
        edgeFields[3] = new CompiledField("cursor", new CompiledNotNullType(stringType), null, empty, empty, empty);
        List edges = CollectionsKt.listOf(edgeFields);
        pageInfoFields[0] = new CompiledField("__typename", new CompiledNotNullType(stringType), null, empty, empty, empty);
        pageInfoFields[1] = new CompiledField("hasNextPage", new CompiledNotNullType(BooleanScalarTypes.booleanType), null, empty, empty, empty);
        // endCursor uses the bare string type, so it may be null, while hasNextPage is required.
        pageInfoFields[2] = new CompiledField("endCursor", stringType, null, empty, empty, empty);
        List pageInfo = CollectionsKt.listOf(pageInfoFields);
        connectionFields[0] = new CompiledField("__typename", new CompiledNotNullType(stringType), null, empty, empty, empty);
        // totalCount uses the int type without a not-null wrapper.
        connectionFields[1] = new CompiledField("totalCount", KeyValueBase.intType, null, empty, empty, empty);
        // The edges type is a list of edge types made required by wrapRequired, which also
        // receives the edge selections.
        CompiledNotNullType edgesType = BuilderHelper.wrapRequired(TypeFactory.listOf(CookedRecipeEdgeTypes.edgeType), edges);
        connectionFields[2] = new CompiledField("edges", edgesType, null, empty, empty, edges);
        CompiledNotNullType pageInfoType = TypeFactory.notNullOf(PageInfoTypes.pageInfoType);
        connectionFields[3] = new CompiledField("pageInfo", pageInfoType, null, empty, empty, pageInfo);
        List connection = CollectionsKt.listOf(connectionFields);
        recipeBoxFields[0] = new CompiledField("__typename", new CompiledNotNullType(stringType), null, empty, empty, empty);
        FieldArgument[] arguments = new FieldArgument[2];
        // Each argument value is marked present and refers to the name after or first, which is
        // bound when the query runs.
        arguments[0] = new FieldArgument(RecipeBoxSchema.afterArgument, new PresentValue(new StringHolder("after")));
        arguments[1] = new FieldArgument(RecipeBoxSchema.firstArgument, new PresentValue(new StringHolder("first")));
        List argumentList = CollectionsKt.listOf(arguments);
        // Only cookedRecipes takes arguments; its type comes from the connection schema, and its
        // children are the four connection fields.
        recipeBoxFields[1] = new CompiledField("cookedRecipes", CookedRecipeConnectionTypes.connectionType, null, empty, argumentList, connection);
        List recipeBox = CollectionsKt.listOf(recipeBoxFields);
        // FIELDS holds the recipeBox field as the root of the tree, with __typename and
        // cookedRecipes as its children.
        FIELDS = kotlin.collections.a.b(new CompiledField("recipeBox", RecipeBoxSchema.recipeBoxType, null, empty, empty, recipeBox));
    }
}
