/*
 * Builds the object type named Query once, when the class loads, passing the list built from
 * QueryRootType in two positions and the empty list in the other two.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class QueryTypeHolder {
    public static final CommunityThreadData QUERY_TYPE;

    static {
        EmptyList empty = EmptyList.INSTANCE;
        List types = kotlin.collections.a.b(QueryRootType.INSTANCE);
        QUERY_TYPE = BuilderHelper.objectType(types, "Query", empty, types, empty);
    }
}
