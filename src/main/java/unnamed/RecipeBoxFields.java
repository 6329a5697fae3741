/*
 * Holds the compiled GraphQL selection tree for a recipe box query, built once in the static
 * initializer from the leaves upward. Each list becomes the sub-selection of a field one level up:
 * edgeNodeFields under node, edgeFields under edges, pageInfoFields under pageInfo,
 * connectionFields under recentlyViewedRecipes and queryFields under recipeBox. Because each list
 * embeds the list built just before it, the assignments must keep this order, or a still-null list
 * would be embedded.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledSelection;

import java.util.List;

import kotlin.collections.EmptyList;

public final class RecipeBoxFields {
    /**
     * A single Recipe fragment whose selections are ContentCardFields.articleFields.
     */
    public static final List<CompiledSelection> articleFields;

    public static final List<CompiledSelection> edgeFields;

    public static final List<CompiledSelection> edgeNodeFields;

    public static final List<CompiledSelection> pageInfoFields;

    public static final List<CompiledSelection> connectionFields;

    public static final List<CompiledSelection> queryFields;

    public static final List<CompiledSelection> rootFields;
    static {
        // list holds the single type condition Recipe for articleFields; getClass() throws if it
        // is null.
        List list = kotlin.collections.a.b("Recipe");
        list.getClass();
        // This __typename wraps stringType in nonNull, while the other levels wrap it in
        // CompiledNotNullType.
        CompiledField fieldSelection = new CompiledField("__typename", GraphQlTypes.nonNull(CookingSchema.stringType), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
        articleFields = kotlin.collections.a.b(new FieldSetNode("Recipe", list, EmptyList.INSTANCE, ContentCardFields.articleFields));
        // Under node, __typename is selected next to a Recipe fragment that wraps articleFields.
        edgeNodeFields = ListFactory.of(new CompiledSelection[]{fieldSelection, new FieldSetNode("Recipe", kotlin.collections.a.b("Recipe"), EmptyList.INSTANCE, articleFields)});
        EmptyList emptyList2 = EmptyList.INSTANCE;

        // Each edge selects its __typename and a node field typed RecipeNodeType.
        edgeFields = ListFactory.of(new CompiledField[]{new CompiledField("__typename", new CompiledNotNullType(CookingSchema.stringType), null, emptyList2, emptyList2, emptyList2), new CompiledField("node", RecipeNodeType.type, null, emptyList2, emptyList2, edgeNodeFields)});
        EmptyList emptyList3 = EmptyList.INSTANCE;


        // hasNextPage is non-null, while endCursor may be null when there is no further page to
        // point at.
        pageInfoFields = ListFactory.of(new CompiledField[]{new CompiledField("__typename", new CompiledNotNullType(CookingSchema.stringType), null, emptyList3, emptyList3, emptyList3), new CompiledField("hasNextPage", GraphQlTypes.nonNull(BooleanScalar.type), null, emptyList3, emptyList3, emptyList3), new CompiledField("endCursor", CookingSchema.stringType, null, emptyList3, emptyList3, emptyList3)});
        EmptyList emptyList4 = EmptyList.INSTANCE;


        // edges is a list of RecipeEdgeType with edgeFields as its selection; totalCount may be
        // null, while pageInfo is non-null with its own sub-selection.
        connectionFields = ListFactory.of(new CompiledField[]{new CompiledField("__typename", new CompiledNotNullType(CookingSchema.stringType), null, emptyList4, emptyList4, emptyList4), new CompiledField("edges", CompositeCallbacks.createWithList(GraphQlTypes.list(RecipeEdgeType.type), edgeFields), null, emptyList4, emptyList4, edgeFields), new CompiledField("totalCount", IntScalar.type, null, emptyList4, emptyList4, emptyList4), new CompiledField("pageInfo", GraphQlTypes.nonNull(PageInfoType.type), null, emptyList4, emptyList4, pageInfoFields)});
        EmptyList emptyList6 = EmptyList.INSTANCE;


        // recentlyViewedRecipes takes two arguments, after and first, each paired with a present
        // value naming "after" or "first", and selects connectionFields.
        queryFields = ListFactory.of(new CompiledField[]{new CompiledField("__typename", new CompiledNotNullType(CookingSchema.stringType), null, emptyList6, emptyList6, emptyList6), new CompiledField("recentlyViewedRecipes", RecentlyViewedConnectionHolder.recentlyViewedRecipeConnection, null, emptyList6, ListFactory.of(new ArgumentDefinition[]{new ArgumentDefinition(RecipeBoxQueries.afterVariable, new Optional2.Present<>(new StringValue2("after"))), new ArgumentDefinition(RecipeBoxQueries.firstVariable, new Optional2.Present<>(new StringValue2("first")))}), connectionFields)});
        EmptyList emptyList7 = EmptyList.INSTANCE;
        EmptyList emptyList8 = EmptyList.INSTANCE;

        // rootFields is the entry point: a single recipeBox field with no arguments whose
        // sub-selection is queryFields.
        rootFields = kotlin.collections.a.b(new CompiledField("recipeBox", RecipeBoxQueries.recipeBoxType, null, emptyList8, emptyList7, queryFields));
    }
}
