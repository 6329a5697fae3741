/*
 * Holds one shared ObjectType named CommunityThreadVisible, built once when the class loads, with
 * three empty lists.
 */
package unnamed;

import kotlin.collections.EmptyList;
import com.apollographql.apollo.api.ObjectType;

public final class CommunityThreadVisibleStateHolder {
    public static final ObjectType state;

    static {
        EmptyList emptyList = EmptyList.INSTANCE;
        state = new ObjectType("CommunityThreadVisible", emptyList, emptyList, emptyList);
    }
}
