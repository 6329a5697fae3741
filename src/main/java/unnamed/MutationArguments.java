/*
 * Shared constants: argument keys named input and tcfData, plus a Mutation collection type
 * reference built once from empty lists.
 */
package unnamed;

import kotlin.collections.EmptyList;

public final class MutationArguments {
    public static final ArgumentKey inputKey = new ArgumentKey("input", 2);
    public static final ArgumentKey inputKeyCopy = new ArgumentKey("input", 2);
    public static final ArgumentKey tcfDataKey = new ArgumentKey("tcfData", 2);
    public static final CollectionTypeRef mutationType;

    static {
        EmptyList empty = EmptyList.INSTANCE;
        mutationType = new CollectionTypeRef("Mutation", empty, empty, empty);
    }
}
