/*
 * Holds GraphQL argument keys and the Query object type reference. Several constants share the
 * name "uri" or "input" with the value 2, yet each is a separate object. The static blocks and
 * field initializers run in textual order: the "ids" key first, then the argument fields, then
 * queryType.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public final class QueryConstants {

    static {
        new ArgumentKey("ids", 2);
    }

    public static final ArgumentKey uriParam = new ArgumentKey("uri", 2);
    public static final ArgumentKey inputParam = new ArgumentKey("input", 2);
    public static final ArgumentKey uriParam2 = new ArgumentKey("uri", 2);
    public static final ArgumentKey inputParam2 = new ArgumentKey("input", 2);
    public static final ArgumentKey inputParam3 = new ArgumentKey("input", 2);
    public static final ArgumentKey inputParam4 = new ArgumentKey("input", 2);
    public static final ArgumentKey uriParam3 = new ArgumentKey("uri", 2);
    public static final ArgumentKey inputParam5 = new ArgumentKey("input", 2);
    public static final ArgumentKey uriParam4 = new ArgumentKey("uri", 2);
    public static final ArgumentKey uriParam5 = new ArgumentKey("uri", 2);
    public static final ArgumentKey inputParam6 = new ArgumentKey("input", 2);
    public static final ArgumentKey idParam = new ArgumentKey("id", 2);
    public static final CollectionTypeRef queryType;

    static {
        // The list derived from RelayGraphHolder.relayGraph goes in both the first and the fourth
        // argument positions, and the empty list goes in the third and fifth.
        EmptyList empty = EmptyList.INSTANCE;
        List list = kotlin.collections.a.b(RelayGraphHolder.relayGraph);
        queryType = TypeRefs.objectType(list, "Query", empty, list, empty);
    }
}
