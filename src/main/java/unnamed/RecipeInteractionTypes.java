/*
 * Builds the RecipeInteractionEdge type descriptor once at class load, passing
 * RecipeCollectionSource.TYPE in two positions.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public final class RecipeInteractionTypes {
    public static final CollectionTypeRef recipeInteractionEdgeType;

    static {
        EmptyList emptyList = EmptyList.INSTANCE;
        List list = kotlin.collections.a.b(RecipeCollectionSource.TYPE);
        recipeInteractionEdgeType = TypeDescriptorFactory.create(list, "RecipeInteractionEdge", emptyList, list, emptyList);
    }
}
