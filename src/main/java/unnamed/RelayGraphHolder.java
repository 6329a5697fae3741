/*
 * Holds one static Apollo interface type named RelayGraph, built with empty lists for all three
 * list arguments.
 */
package unnamed;

import kotlin.collections.EmptyList;
import com.apollographql.apollo.api.InterfaceType;

public final class RelayGraphHolder {
    public static final InterfaceType relayGraph;

    static {
        EmptyList empty = EmptyList.INSTANCE;
        relayGraph = new InterfaceType("RelayGraph", empty, empty, empty);
    }
}
