package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public final class RecipeCollectionEdgeHolder {
    public static final CollectionTypeRef recipeCollectionRecipeEdge;

    static {
        EmptyList emptyList = EmptyList.INSTANCE;
        List list = kotlin.collections.a.b(RecipeCollectionSource.INSTANCE);
        // The descriptor is named RecipeCollectionRecipeEdge. The same one-element source list
        // fills two positions, and the other two are empty.
        recipeCollectionRecipeEdge =
                TypeDescriptorFactory.create(
                        list,
                        "RecipeCollectionRecipeEdge",
                        emptyList, list,
                        emptyList);
    }
}
