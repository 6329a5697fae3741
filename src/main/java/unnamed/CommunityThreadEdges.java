package unnamed;

import kotlin.collections.EmptyList;

public final class CommunityThreadEdges {

    /**
     * Type reference named CommunityThreadEdge, with all three lists empty.
     */
    public static final CollectionTypeRef CommunityThreadEdge = new CollectionTypeRef(
            "CommunityThreadEdge", EmptyList.INSTANCE,
            EmptyList.INSTANCE,
            EmptyList.INSTANCE
    );
}
