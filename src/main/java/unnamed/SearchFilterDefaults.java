/*
 * The static initializer sets stable to 0 and builds a Keyword object type. It passes the list of
 * four types as both the second and fourth arguments and empty lists elsewhere.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public final class SearchFilterDefaults {
    public static final int stable;

    static {
        stable = 0;
        EmptyList emptyList = EmptyList.a;
        List types = ListFactory.listOf(new RelayGraphDefinition[]{NodeType.type, TaggableType.type, SearchableType.type, CollectableType.type});
        Mp3Math.objectType(types, "Keyword", emptyList, types, emptyList);
    }
}
