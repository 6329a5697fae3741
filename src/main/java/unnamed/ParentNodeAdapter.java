/*
 * Converts CarouselRecipes.Edge to and from JSON through Apollo's Adapter interface: a __typename
 * string plus a node object handled by CarouselNodeAdapter. Writing nests the node as an object in
 * one of two ways, depending on the writer type. Reading goes through field names until one falls
 * outside the list, then requires both fields to be present.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;
import java.util.Objects;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.json.JsonWriter;

public final class ParentNodeAdapter implements Adapter {
    public static final ParentNodeAdapter INSTANCE = new ParentNodeAdapter();
    public static final List<String> RESPONSE_FIELDS = ListFactory.listOf(new String[]{"__typename", "node"});

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        CarouselRecipes.Edge value = (CarouselRecipes.Edge) obj;
        writer.name("__typename");
        JsonAdapters.stringAdapter.toJson(writer, customScalarAdapters, value.typename);
        writer.name("node");
        CarouselNodeAdapter nodeAdapter = CarouselNodeAdapter.INSTANCE;
        CarouselRecipes.Node node = value.node;
        // The direct path below applies only to a MapWriter. Every other writer goes through the
        // temporary buffer.
        if (!(writer instanceof MapWriter)) {
            // The node is buffered into a map first and then written as a single value.
            MapWriter buffer = new MapWriter();
            buffer.beginObject();
            nodeAdapter.toJson(buffer, customScalarAdapters, node);
            buffer.endObject();
            Object root = buffer.root();
            // requireNonNull throws NullPointerException if the buffer produced no root.
            Objects.requireNonNull(root);
            JsonValues.writeAny(writer, root);
            return;
        }
        MapWriter mapWriter = (MapWriter) writer;
        mapWriter.beginObject();
        nodeAdapter.toJson(writer, customScalarAdapters, node);
        mapWriter.endObject();
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        try {
            CarouselRecipes.Node node = null;
            String str = null;
            while (true) {
                // Indexes follow RESPONSE_FIELDS: 0 is __typename and 1 is node. A repeated field
                // keeps its last value.
                int index = reader.selectName(RESPONSE_FIELDS);
                if (index == 0) {
                    str = (String) JsonAdapters.stringAdapter.fromJson(reader, customScalarAdapters);
                } else {
                    if (index != 1) {
                        // __typename is checked before node, so when both are missing the reported
                        // field is __typename. throw null makes sure control never continues if
                        // missingField returns.
                        if (str == null) {
                            ReaderUtils.missingField(reader, "__typename");
                            throw null;
                        }
                        if (node != null) {
                            return new CarouselRecipes.Edge(str, node);
                        }
                        ReaderUtils.missingField(reader, "node");
                        throw null;
                    }
                    // Each node read builds a new NestedObjectAdapter around CarouselNodeAdapter.
                    node = (CarouselRecipes.Node) new NestedObjectAdapter<>(CarouselNodeAdapter.INSTANCE, true).fromJson(reader, customScalarAdapters);
                }
            }
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    // Rethrows checked exceptions from the reader without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
