/*
 * Holds a stability marker and, when the class loads, builds a GraphQL object type named
 * TrustModule with empty lists, without storing it.
 */
package unnamed;

import kotlin.collections.EmptyList;
import com.apollographql.apollo.api.ObjectType;

public final class TrustModuleConfig
{
    public static final int $stable;
    
    static {
        $stable = 0;
        final EmptyList emptyList = EmptyList.INSTANCE;
        new ObjectType("TrustModule", emptyList, emptyList, emptyList);
    }
}
