package unnamed;

import kotlin.collections.EmptyList;

public final class NodeHolder {
    public static final GraphQlInterfaceType node;
    static {
        final EmptyList empty = EmptyList.INSTANCE;
        // Node is built with the same shared empty list in all three list arguments.
        node = new GraphQlInterfaceType("Node", empty, empty, empty);
    }
}
