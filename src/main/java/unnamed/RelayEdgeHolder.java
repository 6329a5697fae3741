package unnamed;

import kotlin.collections.EmptyList;

public abstract class RelayEdgeHolder {
    public static final TabProvider relayEdgeType;

    static {
        EmptyList emptyList = EmptyList.INSTANCE;
        // SearchResultEdgeHolder builds its edge type from this one.
        relayEdgeType = new TabProvider("RelayEdge", emptyList, emptyList, emptyList);
    }
}
