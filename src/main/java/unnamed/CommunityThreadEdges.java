/*
 * Declares one shared Apollo ObjectType constant for the CommunityThreadEdge type, built with
 * three empty lists.
 */
package unnamed;

import kotlin.collections.EmptyList;
import com.apollographql.apollo.api.ObjectType;

public final class CommunityThreadEdges {

    public static final ObjectType CommunityThreadEdge = new ObjectType(
            "CommunityThreadEdge", EmptyList.INSTANCE,
            EmptyList.INSTANCE,
            EmptyList.INSTANCE
    );
}
