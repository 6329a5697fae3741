/*
 * Apollo adapter for TypedNode: it writes __typename followed by the node's content fields, and
 * reads both back from the same JSON object.
 */
package unnamed;

import java.util.List;
import com.apollographql.apollo.api.json.JsonReader;

public final class ObjectAdapter implements Adapter2 {
    public static final ObjectAdapter INSTANCE = new ObjectAdapter();

    public static final List RESPONSE_FIELDS = kotlin.collections.a.b("__typename");

    @Override
    public final void toJson(JsonWriter2 jsonWriter, ScalarAdapterSet customScalarAdapters, Object obj) {
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        TypedNode node = (TypedNode) obj;
        node.getClass();
        jsonWriter.writeName("__typename");
        BuiltInAdapters.STRING.toJson(jsonWriter, customScalarAdapters, node.typename);
        List fields = NodeContentAdapter.RESPONSE_FIELDS;
        NodeContentAdapter.write(jsonWriter, customScalarAdapters, node.content);
    }

    @Override
    public final Object fromJson(JsonReader reader, ScalarAdapterSet scalarAdapters) {
        reader.getClass();
        scalarAdapters.getClass();
        String str = null;
        // Scans for __typename and then rewinds, so NodeContentAdapter reads the whole object
        // again from its start.
        while (reader.selectName(RESPONSE_FIELDS) == 0) {
            str = (String) BuiltInAdapters.STRING.fromJson(reader, scalarAdapters);
        }
        reader.rewind();
        NodeContent content = NodeContentAdapter.read(reader, scalarAdapters);
        // A missing __typename is reported through missingField only after the content has been
        // read.
        if (str == null) {
            MissingFieldErrors.missingField(reader, "__typename");
            throw null;
        }
        return new TypedNode(str, content);
    }
}
