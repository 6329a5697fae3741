/*
 * GraphQL schema constants: one ArgumentKey per argument name, plus the Query type descriptor. The
 * descriptor is built once in the static initializer, with NodeInterface as its interface, and is
 * exposed through Companion.getQueryType.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public final class QueryDefinitions {
    public static final ArgumentKey afterArgument = new ArgumentKey("after", 2);
    public static final ArgumentKey filterArgument = new ArgumentKey("filter", 2);
    public static final ArgumentKey firstArgument = new ArgumentKey("first", 2);
    public static final ArgumentKey idAltArgument = new ArgumentKey("id", 2);
    /**
     * This is a separate instance that shares the name "id" with idAltArgument; inputArgument and
     * inputAltArgument likewise share "input".
     */
    public static final ArgumentKey idArgument = new ArgumentKey("id", 2);
    public static final ArgumentKey inputAltArgument = new ArgumentKey("input", 2);
    public static final ArgumentKey inputArgument = new ArgumentKey("input", 2);
    public static final ArgumentKey orderByArgument = new ArgumentKey("orderBy", 2);
    public static final ArgumentKey queryArgument = new ArgumentKey("query", 2);
    public static final CollectionTypeRef queryType;
    public static final ArgumentKey typesArgument = new ArgumentKey("types", 2);
    public static final ArgumentKey urlArgument = new ArgumentKey("url", 2);

    public static final class Companion {
        public static CollectionTypeRef getQueryType() {
            // Reading this field first triggers QueryDefinitions' static initializer, so queryType
            // is already set when it is returned.
            return QueryDefinitions.queryType;
        }
    }

    static {
        EmptyList emptyList = EmptyList.INSTANCE;
        List interfaces = kotlin.collections.a.b(NodeInterface.INSTANCE);
        // The same interfaces list is passed in the first and fourth positions, with empty lists
        // in the third and fifth.
        queryType = TypeDescriptorFactory.create(interfaces, "Query", emptyList, interfaces, emptyList);
    }
}
