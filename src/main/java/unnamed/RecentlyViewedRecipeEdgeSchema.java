/*
 * Built once in the static initializer. BuilderHelper.build receives the type name and the
 * single-element list with RelayEdgeHolder.relayEdgeType, plus the shared EmptyList, with each
 * list passed twice.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

/**
 * Provides the compiled type for RecentlyViewedRecipeEdge.
 */
public abstract class RecentlyViewedRecipeEdgeSchema {

    public static final CommunityThreadData recentlyViewedEdgeType;

    static {
        EmptyList safeSubTypes = EmptyList.INSTANCE;
        List edgeTypes = kotlin.collections.a.b(RelayEdgeHolder.relayEdgeType);
        recentlyViewedEdgeType = BuilderHelper.build(edgeTypes,
                    "RecentlyViewedRecipeEdge", safeSubTypes,
                    edgeTypes,
                    safeSubTypes
                );
    }
}
