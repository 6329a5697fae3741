/*
 * Builds the RecipeEdge type descriptor once at class load, passing the list holding
 * RecipeCollectionSource.TYPE twice and an empty list twice.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public final class RecipeEdgeType {
    public static final CollectionTypeRef INSTANCE;

    static {
        List listB = kotlin.collections.a.b(RecipeCollectionSource.TYPE);
        List listA = EmptyList.INSTANCE;
        INSTANCE = TypeDescriptorFactory.create(listB, "RecipeEdge", listA, listB, listA);
    }
}
