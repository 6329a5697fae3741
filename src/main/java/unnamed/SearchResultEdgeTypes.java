/*
 * Builds, once at class load, a shared type descriptor named CookingSearchResultEdge.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public final class SearchResultEdgeTypes {

    public static final CollectionTypeRef searchResultEdgeType;

    static {
        EmptyList emptyList = EmptyList.INSTANCE;
        // The same types list, built from RecipeCollectionSource.TYPE, fills two argument
        // positions, and the shared empty list fills the other two.
        List types = kotlin.collections.a.b(RecipeCollectionSource.TYPE);
        searchResultEdgeType =
                TypeDescriptorFactory.create(
                        types,
                        "CookingSearchResultEdge",
                        emptyList,
                        types,
                        emptyList);
    }
}
