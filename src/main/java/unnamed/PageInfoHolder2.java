package unnamed;

import kotlin.collections.EmptyList;

public abstract class PageInfoHolder2 {
    /**
     * Shared instance named "PageInfo" with three empty lists.
     */
    public static final CommunityThreadData pageInfo = new CommunityThreadData(
            "PageInfo",
            EmptyList.INSTANCE,
            EmptyList.INSTANCE,
            EmptyList.INSTANCE
    );
}
