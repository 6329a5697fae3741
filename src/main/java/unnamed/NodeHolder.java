/*
 * Builds once, at class load, a shared GraphQL interface type named "Node" whose three list
 * arguments are all empty.
 */
package unnamed;

import kotlin.collections.EmptyList;
import com.apollographql.apollo.api.InterfaceType;

public final class NodeHolder {
    public static final InterfaceType node;
    static {
        final EmptyList empty = EmptyList.INSTANCE;
        node = new InterfaceType("Node", empty, empty, empty);
    }
}
