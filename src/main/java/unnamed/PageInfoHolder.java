/*
 * Exposes one static Apollo GraphQL ObjectType named PageInfo, created with three empty lists.
 */
package unnamed;

import kotlin.collections.EmptyList;
import com.apollographql.apollo.api.ObjectType;

public abstract class PageInfoHolder {
    public static final ObjectType pageInfo = new ObjectType(
            "PageInfo",
            EmptyList.INSTANCE,
            EmptyList.INSTANCE,
            EmptyList.INSTANCE
    );
}
