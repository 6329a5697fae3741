/*
 * Declares the GraphQL object type named Rights, with empty lists for its other three arguments.
 */
package unnamed;

import kotlin.collections.EmptyList;
import com.apollographql.apollo.api.ObjectType;

public final class RightsDefaults {
    public static final ObjectType RIGHTS;

    static {
        EmptyList empty = EmptyList.INSTANCE;
        RIGHTS = new ObjectType("Rights", empty, empty, empty);
    }
}
