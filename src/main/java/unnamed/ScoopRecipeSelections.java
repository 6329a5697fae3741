/*
 * Static Apollo compiled-selection tables for a paged results query. A results field holds a
 * connection whose edges each carry a cursor and a ScoopRecipe node, alongside pageInfo and
 * totalCount. Each list is built from lists declared above it. Static fields initialise in
 * declaration order, so a list that referred to one declared later would read null while the class
 * initialises.
 */
package unnamed;

import com.apollographql.apollo.api.CompiledNotNullType;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledSelection;

import java.util.List;

import kotlin.collections.EmptyList;

public final class ScoopRecipeSelections {
    /**
     * Type-condition fragment on ScoopRecipe that reuses the recipe field list from
     * ScoopRecipeSet.
     */
    public static final List<CompiledSelection> scoopRecipeTypes = kotlin.collections.a.b(new FieldSetNode("ScoopRecipe", kotlin.collections.a.b("ScoopRecipe"), EmptyList.a, ScoopRecipeSet.scoopRecipeTypes));
    /**
     * The node selection asks for __typename beside the fragment, so the response carries the
     * concrete type the fragment is matched against.
     */
    public static final List<CompiledSelection> scoopRecipeSelectionSet = ListFactory.of(new CompiledSelection[]{new CompiledField("__typename", GraphQlTypes.nonNull(CookingSchema.type), null, EmptyList.a, EmptyList.a, EmptyList.a), new FieldSetNode("ScoopRecipe", kotlin.collections.a.b("ScoopRecipe"), EmptyList.a, scoopRecipeTypes)});
    /**
     * One edge has a non-null cursor and a non-null node, and the node is selected with the set
     * above.
     */
    public static final List<CompiledSelection> edgeSelections = ListFactory.of(new CompiledSelection[]{new CompiledField("__typename", new CompiledNotNullType(CookingSchema.type), null, EmptyList.a, EmptyList.a, EmptyList.a), new CompiledField("cursor", new CompiledNotNullType(CookingSchema.type), null, EmptyList.a, EmptyList.a, EmptyList.a), new CompiledField("node", GraphQlTypes.nonNull(ScoopRecipeType.type), null, EmptyList.a, EmptyList.a, scoopRecipeSelectionSet)});
    /**
     * hasNextPage is non-null, while endCursor is nullable, so readers must handle a missing
     * cursor.
     */
    public static final List<CompiledSelection> pageInfoSelections = ListFactory.of(new CompiledSelection[]{new CompiledField("__typename", new CompiledNotNullType(CookingSchema.type), null, EmptyList.a, EmptyList.a, EmptyList.a), new CompiledField("hasNextPage", GraphQlTypes.nonNull(BooleanType.type), null, EmptyList.a, EmptyList.a, EmptyList.a), new CompiledField("endCursor", CookingSchema.type, null, EmptyList.a, EmptyList.a, EmptyList.a)});
    /**
     * edges gets its type from TypeWrappers.wrap over a list of the edge type together with the
     * edge selections; pageInfo is non-null and totalCount is a nullable Int.
     */
    public static final List<CompiledSelection> connectionSelections = ListFactory.of(new CompiledSelection[]{new CompiledField("__typename", new CompiledNotNullType(CookingSchema.type), null, EmptyList.a, EmptyList.a, EmptyList.a), new CompiledField("edges", TypeWrappers.wrap(GraphQlTypes.listOf(SearchResultEdgeTypes.searchResultEdgeType), edgeSelections), null, EmptyList.a, EmptyList.a, edgeSelections), new CompiledField("pageInfo", GraphQlTypes.nonNull(PageInfoType.type), null, EmptyList.a, EmptyList.a, pageInfoSelections), new CompiledField("totalCount", IntType.type, null, EmptyList.a, EmptyList.a, EmptyList.a)});
    /**
     * Top-level entry: the results field, typed by SearchResultsTypes, selects the connection
     * above.
     */
    public static final List<CompiledSelection> resultsSelections = ListFactory.of(new CompiledSelection[]{new CompiledField("__typename", new CompiledNotNullType(CookingSchema.type), null, EmptyList.a, EmptyList.a, EmptyList.a), new CompiledField("results", SearchResultsTypes.resultsType, null, EmptyList.a, EmptyList.a, connectionSelections)});
}
