/*
 * Builds the immutable selection tree of a search query once, at class load; its results are paged
 * recipe edges. The tree is assembled bottom-up because each CompiledField takes its child
 * selections at construction. The order is the recipe fragment first, then the node, edge and
 * page-info lists, then the results field and finally the root list.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNotNullType;

import java.util.List;

import kotlin.collections.EmptyList;

/**
 * CompiledSelection tree for a search query: results, then edges, then node, then the ScoopRecipe
 * fragment.
 */
public abstract class ScoopRecipeFields {

    public static final List selections;

    static {
        List listB = kotlin.collections.a.b("ScoopRecipe");
        EmptyList empty = EmptyList.INSTANCE;
        // This fragment applies only when the type name is ScoopRecipe, and it reuses
        // ArticleFieldSet.selections as its fields.
        List recipeFragments = kotlin.collections.a.b(new CompositeType("ScoopRecipe", listB, empty, ArticleFieldSet.selections));
        CompiledField typename = new CompiledField("__typename", new CompiledNotNullType(RecipeVideoPackage.type), null, empty, empty, empty);
        // A node always yields __typename; the recipe fields come through a second ScoopRecipe
        // condition that wraps the fragment above.
        List nodeSelections = CollectionsKt.listOf(new CompiledSelection[]{typename, new CompositeType("ScoopRecipe", kotlin.collections.a.b("ScoopRecipe"), empty, recipeFragments)});
        List edgeSelections = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField("__typename", new CompiledNotNullType(RecipeVideoPackage.type), null, empty, empty, empty),
                new CompiledField("cursor", new CompiledNotNullType(RecipeVideoPackage.type), null, empty, empty, empty),
                new CompiledField("node", TypeFactory.nonNull(NodeTypes.type), null, empty, empty, nodeSelections)});
        // hasNextPage is non-null, while endCursor uses the nullable type and may be absent.
        List pageInfoSelections = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField("__typename", new CompiledNotNullType(RecipeVideoPackage.type), null, empty, empty, empty),
                new CompiledField("hasNextPage", new CompiledNotNullType(BooleanScalarTypes.type), null, empty, empty, empty),
                new CompiledField("endCursor", RecipeVideoPackage.type, null, empty, empty, empty)});
        // edges passes edgeSelections both into its type builder and as its own selections.
        // results and totalCount are nullable, while pageInfo is not.
        List resultSelections = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField("__typename", new CompiledNotNullType(RecipeVideoPackage.type), null, empty, empty, empty),
                new CompiledField("edges", BuilderHelper.build(TypeFactory.list(SearchResultEdgeHolder.searchResultEdgeType), edgeSelections), null, empty, empty, edgeSelections),
                new CompiledField("pageInfo", TypeFactory.nonNull(PageInfoTypes.type), null, empty, empty, pageInfoSelections),
                new CompiledField("totalCount", KeyValueBase.type, null, empty, empty, empty)});
        selections = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField("__typename", new CompiledNotNullType(RecipeVideoPackage.type), null, empty, empty, empty),
                new CompiledField("results", SearchResultsTypes.type, null, empty, empty, resultSelections)});
    }
}
