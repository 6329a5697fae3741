/*
 * Apollo adapter that writes and reads an edge object holding __typename and a nullable node,
 * handing the node itself to ContentNodeAdapter through a NullableAdapter. write emits both names
 * in a fixed order. read loops over selectName until it returns an index other than 0 or 1, then
 * builds the EdgeWithNode.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

public final class NodeFieldAdapter implements Adapter2 {
    public static final NodeFieldAdapter instance = new NodeFieldAdapter();
    public static final List fieldNames = ListUtils.listOf(new String[]{"__typename", "node"});

    @Override
    public final void write(JsonWriterRef writer, CacheKeyResolver customScalarAdapters, Object value) {
        EdgeWithNode edge = (EdgeWithNode) value;
        StringAdapter stringAdapter;
        ContentNode node;
        NullableAdapter nullableAdapter;

        // The getClass calls act as null checks, so a null writer, adapter set or value throws
        // NullPointerException before anything is written.
        writer.getClass();
        customScalarAdapters.getClass();
        edge.getClass();

        writer.name("__typename");
        stringAdapter = Adapters.stringAdapter;
        stringAdapter.write(writer, customScalarAdapters, edge.typename);
        writer.name("node");
        nullableAdapter = new NullableAdapter(ContentNodeAdapter.instance, true);
        node = edge.node;

        // A null node is written directly as JSON null rather than passed through the nullable
        // adapter.
        if (node == null) {
            writer.nullValue();
        } else {
            nullableAdapter.write(writer, customScalarAdapters, node);
        }
    }

    @Override
    public final Object read(JsonReader reader, CacheKeyResolver customScalarAdapters) {
        reader.getClass();
        customScalarAdapters.getClass();

        String typename = null;
        ContentNode node = null;

        while (true) {
            // Fields may arrive in any order. A repeated name overwrites the earlier value, so the
            // last occurrence wins.
            int index = reader.selectName(fieldNames);
            switch (index) {
                case 0:
                    typename = (String) Adapters.stringAdapter.read(reader, customScalarAdapters);
                    break;
                case 1:
                    NullableAdapter adapter = new NullableAdapter(ContentNodeAdapter.instance, true);
                    Object nodeObj;
                    // A JSON null is skipped and leaves node null.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue();
                        nodeObj = null;
                    } else {
                        nodeObj = adapter.read(reader, customScalarAdapters);
                    }
                    node = (ContentNode) nodeObj;
                    break;
                default:
                    // __typename is required: without it, missingField is called and the method
                    // throws instead of building an edge. A missing node simply stays null.
                    if (typename == null) {
                        AdapterAssertions.missingField(reader, "__typename");
                        throw null;
                    }
                    return new EdgeWithNode(typename, node);
            }
        }
    }
}
