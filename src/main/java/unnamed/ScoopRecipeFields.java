package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

/**
 * Selection tree for a search query: results, then edges, then node, then the ScoopRecipe
 * fragment.
 */
public abstract class ScoopRecipeFields {

    public static final List selections;

    static {
        // Inner lists are built first because each outer field embeds them.
        List listB = kotlin.collections.a.b("ScoopRecipe");
        EmptyList empty = EmptyList.INSTANCE;
        // The node selects ArticleFieldSet.selections only when its type is ScoopRecipe.
        List recipeFragments = kotlin.collections.a.b(new CompositeType("ScoopRecipe", listB, empty, ArticleFieldSet.selections));
        ResponseField typename = new ResponseField("__typename", new FieldTypeRef(RecipeVideoPackage.type), null, empty, empty, empty);
        List nodeSelections = ListUtils.listOf(new ResponseNode[]{typename, new CompositeType("ScoopRecipe", kotlin.collections.a.b("ScoopRecipe"), empty, recipeFragments)});
        // Each edge selects __typename, cursor and a non-null node.
        List edgeSelections = ListUtils.listOf(new ResponseField[]{
                new ResponseField("__typename", new FieldTypeRef(RecipeVideoPackage.type), null, empty, empty, empty),
                new ResponseField("cursor", new FieldTypeRef(RecipeVideoPackage.type), null, empty, empty, empty),
                new ResponseField("node", TypeFactory.nonNull(NodeTypes.type), null, empty, empty, nodeSelections)});
        // pageInfo carries hasNextPage and endCursor for paging.
        List pageInfoSelections = ListUtils.listOf(new ResponseField[]{
                new ResponseField("__typename", new FieldTypeRef(RecipeVideoPackage.type), null, empty, empty, empty),
                new ResponseField("hasNextPage", new FieldTypeRef(BooleanScalarTypes.type), null, empty, empty, empty),
                new ResponseField("endCursor", RecipeVideoPackage.type, null, empty, empty, empty)});
        // edgeSelections is passed twice: into the type built by BuilderHelper and as the field's
        // own selections.
        List resultSelections = ListUtils.listOf(new ResponseField[]{
                new ResponseField("__typename", new FieldTypeRef(RecipeVideoPackage.type), null, empty, empty, empty),
                new ResponseField("edges", BuilderHelper.build(TypeFactory.list(SearchResultEdgeHolder.searchResultEdgeType), edgeSelections), null, empty, empty, edgeSelections),
                new ResponseField("pageInfo", TypeFactory.nonNull(PageInfoTypes.type), null, empty, empty, pageInfoSelections),
                new ResponseField("totalCount", KeyValueBase.type, null, empty, empty, empty)});
        selections = ListUtils.listOf(new ResponseField[]{
                new ResponseField("__typename", new FieldTypeRef(RecipeVideoPackage.type), null, empty, empty, empty),
                new ResponseField("results", SearchResultsTypes.type, null, empty, empty, resultSelections)});
    }
}
