/*
 * Class initialization sets initialIndex to 0 and registers four relay parameters with AutoTracker
 * under "WatchingRecommendation", passing that list twice and empty lists elsewhere.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public final class WatchingRecommendationRegistry {
    public static final int initialIndex;

    static {
        initialIndex = 0;
        EmptyList emptyList = EmptyList.INSTANCE;
        List params = ListFactory.listOf(new RelayGraphDefinition[]{RelayChangeParam.INSTANCE, RelayRepositoryParam.INSTANCE, NodeHolder.INSTANCE, PublishedStatus.INSTANCE});
        AutoTracker.register(params, "WatchingRecommendation", emptyList, params, emptyList);
    }
}
