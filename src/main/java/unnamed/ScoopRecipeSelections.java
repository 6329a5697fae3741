package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

/**
 * Nested GraphQL selection sets for a paged ScoopRecipe search result. Each level asks for
 * __typename first and then embeds the level below it.
 */
public final class ScoopRecipeSelections {
    /**
     * Static fields initialize top to bottom, so each list must come after the lists it references
     * or it would embed null.
     */
    public static final List<Selection2> scoopRecipeTypes = kotlin.collections.a.b(new FieldSetNode("ScoopRecipe", kotlin.collections.a.b("ScoopRecipe"), EmptyList.a, ScoopRecipeSet.scoopRecipeTypes));
    public static final List<Selection2> scoopRecipeSelectionSet = ListFactory.of(new Selection2[]{new FieldSelection("__typename", GraphQlTypes.nonNull(CookingSchema.type), null, EmptyList.a, EmptyList.a, EmptyList.a), new FieldSetNode("ScoopRecipe", kotlin.collections.a.b("ScoopRecipe"), EmptyList.a, scoopRecipeTypes)});
    /**
     * Edge level: cursor, plus a non-null node whose fields come from scoopRecipeSelectionSet.
     */
    public static final List<Selection2> edgeSelections = ListFactory.of(new Selection2[]{new FieldSelection("__typename", new ForwardingWrapper(CookingSchema.type), null, EmptyList.a, EmptyList.a, EmptyList.a), new FieldSelection("cursor", new ForwardingWrapper(CookingSchema.type), null, EmptyList.a, EmptyList.a, EmptyList.a), new FieldSelection("node", GraphQlTypes.nonNull(ScoopRecipeType.type), null, EmptyList.a, EmptyList.a, scoopRecipeSelectionSet)});
    public static final List<Selection2> pageInfoSelections = ListFactory.of(new Selection2[]{new FieldSelection("__typename", new ForwardingWrapper(CookingSchema.type), null, EmptyList.a, EmptyList.a, EmptyList.a), new FieldSelection("hasNextPage", GraphQlTypes.nonNull(BooleanType.type), null, EmptyList.a, EmptyList.a, EmptyList.a), new FieldSelection("endCursor", CookingSchema.type, null, EmptyList.a, EmptyList.a, EmptyList.a)});
    /**
     * Connection level: edges, non-null pageInfo (hasNextPage, endCursor) and totalCount.
     * edgeSelections is passed both to the edges type wrapper and as its sub-selections.
     */
    public static final List<Selection2> connectionSelections = ListFactory.of(new Selection2[]{new FieldSelection("__typename", new ForwardingWrapper(CookingSchema.type), null, EmptyList.a, EmptyList.a, EmptyList.a), new FieldSelection("edges", TypeWrappers.wrap(GraphQlTypes.listOf(SearchResultEdgeTypes.searchResultEdgeType), edgeSelections), null, EmptyList.a, EmptyList.a, edgeSelections), new FieldSelection("pageInfo", GraphQlTypes.nonNull(PageInfoType.type), null, EmptyList.a, EmptyList.a, pageInfoSelections), new FieldSelection("totalCount", IntType.type, null, EmptyList.a, EmptyList.a, EmptyList.a)});
    /**
     * Top level: results selected through connectionSelections.
     */
    public static final List<Selection2> resultsSelections = ListFactory.of(new Selection2[]{new FieldSelection("__typename", new ForwardingWrapper(CookingSchema.type), null, EmptyList.a, EmptyList.a, EmptyList.a), new FieldSelection("results", SearchResultsTypes.resultsType, null, EmptyList.a, EmptyList.a, connectionSelections)});
}
