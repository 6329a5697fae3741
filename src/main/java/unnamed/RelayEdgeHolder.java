/*
 * Builds the GraphQL object type "RelayEdge" once at class load, passing three empty lists to
 * ObjectType.
 */
package unnamed;

import kotlin.collections.EmptyList;
import com.apollographql.apollo.api.ObjectType;

public abstract class RelayEdgeHolder {
    public static final ObjectType relayEdgeType;

    static {
        EmptyList emptyList = EmptyList.INSTANCE;
        relayEdgeType = new ObjectType("RelayEdge", emptyList, emptyList, emptyList);
    }
}
