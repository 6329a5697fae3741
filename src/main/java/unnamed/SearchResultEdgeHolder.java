/*
 * Builds the "CookingSearchResultEdge" type once, passing a list made from
 * RelayEdgeHolder.relayEdgeType in two argument positions; reading that field first initializes
 * RelayEdgeHolder.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class SearchResultEdgeHolder {
    public static final CommunityThreadData searchResultEdgeType;

    static {
        EmptyList emptyList = EmptyList.INSTANCE;
        List list = kotlin.collections.a.b(RelayEdgeHolder.relayEdgeType);
        searchResultEdgeType = BuilderHelper.createType(list, "CookingSearchResultEdge", emptyList, list, emptyList);
    }
}
