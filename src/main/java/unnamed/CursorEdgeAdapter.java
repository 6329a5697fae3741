/*
 * JSON adapter for a thread list edge made of a cursor string and a thread node. Writing emits the
 * cursor, then the node as a nested object. Reading loops over the known field names, keeps the
 * last value seen for each, and reports a missing field once the loop ends.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class CursorEdgeAdapter implements JsonAdapter {
    public static final CursorEdgeAdapter INSTANCE = new CursorEdgeAdapter();
    /**
     * The reader matches against this list by position: index 0 is cursor, 1 is node, and any
     * other index ends the read loop, so the order must not change.
     */
    public static final List<String> RESPONSE_NAMES = ListFactory.listOf(new String[]{"cursor", "node"});

    @Override
    public final void serialize(JsonOutput writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        CommunityThreadsData.Edge value = (CommunityThreadsData.Edge) obj;
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        writer.name("cursor");
        JsonAdapters.stringAdapter.serialize(writer, customScalarAdapters, value.cursor);
        writer.name("node");
        CommunityThreadNodeAdapter communityThreadNodeAdapter = CommunityThreadNodeAdapter.INSTANCE;
        CommunityThreadsData.Node value2 = value.node;
        // For any writer other than the buffered map writer, the node is first serialized into a
        // fresh buffered map. Its root is then written into the real writer as a single value.
        if (!(writer instanceof BufferedMapWriter)) {
            BufferedMapWriter delegate = new BufferedMapWriter();
            delegate.beginObject();
            communityThreadNodeAdapter.serialize(delegate, customScalarAdapters, value2);
            delegate.endObject();
            Object root = delegate.root();
            root.getClass();
            JsonValueWriter.writeValue(writer, root);
            return;
        }
        // A buffered map writer takes the node directly, between its own begin and end object
        // calls, with no intermediate copy.
        BufferedMapWriter bufferedMapWriter = (BufferedMapWriter) writer;
        bufferedMapWriter.beginObject();
        communityThreadNodeAdapter.serialize(writer, customScalarAdapters, value2);
        bufferedMapWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        try {
            jsonReader.getClass();
            customScalarAdapters.getClass();
            String cursor = null;
            CommunityThreadsData.Node node = null;
            while (true) {
                int index = jsonReader.i2(RESPONSE_NAMES);
                if (index == 0) {
                    cursor = (String) JsonAdapters.stringAdapter.read(jsonReader, customScalarAdapters);
                } else if (index != 1) {
                    break;
                } else {
                    node = (CommunityThreadsData.Node) new ListAdapter2(CommunityThreadNodeAdapter.INSTANCE, true).read(jsonReader, customScalarAdapters);
                }
            }
            // Cursor is checked before node, so when both are absent only cursor is reported as
            // missing.
            if (cursor == null) {
                JsonUtils.missingField(jsonReader, "cursor");
                throw null;
            }
            if (node != null) {
                return new CommunityThreadsData.Edge(cursor, node);
            }
            JsonUtils.missingField(jsonReader, "node");
            throw null;
        } catch (Throwable th) {
            // Any throwable from reading, checked ones included, passes through unchanged via the
            // generic helper, so read needs no throws clause.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
