package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public final class RecipeSelections {
    public static final List<Selection2> RECIPE_CONNECTION_FIELDS;
    public static final List<Selection2> RECIPE_FIELDS;
    public static final List<Selection2> NODE_FIELDS;

    static {
        Selection2[] selection2Arr = new Selection2[]{new GraphQlScalarField("__typename", GraphQlTypeFactory.notNull(CookingSchema.stringType), (String)null, (List)EmptyList.a, (List)EmptyList.a, (List)EmptyList.a), MiscUtils3.fragment(ContentCardFields.SELECTIONS, "Recipe", kotlin.collections.a.b("Recipe"), EmptyList.a, ContentCardFields.SELECTIONS)};
        RECIPE_FIELDS = ListFactory.listOf(selection2Arr);
        Selection2[] selection2Arr2 = new Selection2[]{new GraphQlScalarField("__typename", new GraphQlTypeRef(CookingSchema.stringType), (String)null, (List)EmptyList.a, (List)EmptyList.a, (List)EmptyList.a), new GraphQlScalarField("node", RecipeTypeRef.type, (String)null, (List)EmptyList.a, (List)EmptyList.a, RECIPE_FIELDS)};
        NODE_FIELDS = ListFactory.listOf(selection2Arr2);
        Selection2[] selection2Arr3 = new Selection2[]{new GraphQlScalarField("__typename", new GraphQlTypeRef(CookingSchema.stringType), (String)null, (List)EmptyList.a, (List)EmptyList.a, (List)EmptyList.a), new GraphQlScalarField("edges", CompositeCallbacks.wrapNotNull(GraphQlTypeFactory.list(RecipeEdgeType.INSTANCE), NODE_FIELDS), (String)null, (List)EmptyList.a, (List)EmptyList.a, NODE_FIELDS), new GraphQlScalarField("totalCount", IntType.type, (String)null, (List)EmptyList.a, (List)EmptyList.a, (List)EmptyList.a)};
        RECIPE_CONNECTION_FIELDS = ListFactory.listOf(selection2Arr3);
    }
}
