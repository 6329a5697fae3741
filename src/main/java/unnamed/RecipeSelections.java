/*
 * Builds, once at class load, the compiled GraphQL selections for a recipe connection. A
 * connection carries __typename, edges and totalCount, and each edge carries __typename and a
 * node. Each node reuses ContentCardFields.SELECTIONS through a fragment on Recipe. The three
 * lists nest inside one another, so the static block has to build them innermost first, and each
 * list is read only after it has been assigned.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import com.apollographql.apollo.api.CompiledSelection;

import java.util.List;

import kotlin.collections.EmptyList;

public final class RecipeSelections {
    public static final List<CompiledSelection> RECIPE_CONNECTION_FIELDS;
    public static final List<CompiledSelection> RECIPE_FIELDS;
    public static final List<CompiledSelection> NODE_FIELDS;

    static {
        // RECIPE_FIELDS holds a non-null String __typename plus a fragment typed on Recipe whose
        // selections are ContentCardFields.SELECTIONS.
        CompiledSelection[] selection2Arr = new CompiledSelection[]{new GraphQlScalarField("__typename", GraphQlTypeFactory.notNull(CookingSchema.stringType), (String)null, (List)EmptyList.a, (List)EmptyList.a, (List)EmptyList.a), MiscUtils3.fragment(ContentCardFields.SELECTIONS, "Recipe", kotlin.collections.a.b("Recipe"), EmptyList.a, ContentCardFields.SELECTIONS)};
        RECIPE_FIELDS = CollectionsKt.listOf(selection2Arr);
        // This must come after the RECIPE_FIELDS assignment, because the node field takes that
        // list as its subselection.
        CompiledSelection[] selection2Arr2 = new CompiledSelection[]{new GraphQlScalarField("__typename", new GraphQlTypeRef(CookingSchema.stringType), (String)null, (List)EmptyList.a, (List)EmptyList.a, (List)EmptyList.a), new GraphQlScalarField("node", RecipeTypeRef.type, (String)null, (List)EmptyList.a, (List)EmptyList.a, RECIPE_FIELDS)};
        NODE_FIELDS = CollectionsKt.listOf(selection2Arr2);
        // The edges field wraps a list of RecipeEdgeType with NODE_FIELDS as its subselection, so
        // NODE_FIELDS must already be assigned here.
        CompiledSelection[] selection2Arr3 = new CompiledSelection[]{new GraphQlScalarField("__typename", new GraphQlTypeRef(CookingSchema.stringType), (String)null, (List)EmptyList.a, (List)EmptyList.a, (List)EmptyList.a), new GraphQlScalarField("edges", CompositeCallbacks.wrapNotNull(GraphQlTypeFactory.list(RecipeEdgeType.INSTANCE), NODE_FIELDS), (String)null, (List)EmptyList.a, (List)EmptyList.a, NODE_FIELDS), new GraphQlScalarField("totalCount", IntType.type, (String)null, (List)EmptyList.a, (List)EmptyList.a, (List)EmptyList.a)};
        RECIPE_CONNECTION_FIELDS = CollectionsKt.listOf(selection2Arr3);
    }
}
