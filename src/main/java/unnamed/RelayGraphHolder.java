package unnamed;

import kotlin.collections.EmptyList;

public final class RelayGraphHolder {
    public static final RelayGraphDefinition relayGraph;

    static {
        // The graph is named RelayGraph, and all three of its lists are empty.
        EmptyList empty = EmptyList.INSTANCE;
        relayGraph = new RelayGraphDefinition("RelayGraph", empty, empty, empty);
    }
}
