/*
 * Converts the recently viewed recipes query's Edge to and from JSON with two fields, __typename
 * and node. Writing emits the typename string, then the node through a ListAdapter2 over
 * RecipeFieldAdapter, or a JSON null when node is null. Reading loops on the index returned for
 * RESPONSE_NAMES: 0 reads the typename, 1 reads the node or skips a null, and any other index ends
 * the loop and builds the Edge. Building the Edge requires a typename.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.json.JsonWriter;

public final class TypenameNodeAdapter implements Adapter {
    public static final TypenameNodeAdapter INSTANCE = new TypenameNodeAdapter();
    /**
     * Order matters: in fromJson, index 0 means __typename and index 1 means node, matching this
     * list.
     */
    public static final List<String> RESPONSE_NAMES = Collections2.listOf(new String[]{"__typename", "node"});

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        GraphqlRecentlyViewedRecipesQuery.Edge value = (GraphqlRecentlyViewedRecipesQuery.Edge) obj;
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        writer.name("__typename");
        JsonAdapters.stringAdapter.toJson(writer, customScalarAdapters, value.typename);
        writer.name("node");
        ListAdapter2 nodeAdapter = new ListAdapter2<>(RecipeFieldAdapter.INSTANCE, true);
        GraphqlRecentlyViewedRecipesQuery.Node node = value.node;
        // A null node is written as an explicit JSON null instead of being left out, so the node
        // key is always present in the output.
        if (node == null) {
            writer.nullValue();
            return;
        }
        nodeAdapter.toJson(writer, customScalarAdapters, node);
    }

    @Override
    public final Object fromJson(com.apollographql.apollo.api.json.JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        try {
            jsonReader.getClass();
            customScalarAdapters.getClass();
            GraphqlRecentlyViewedRecipesQuery.Node node = null;
            String typename = null;
            while (true) {
                int index = jsonReader.i2(RESPONSE_NAMES);
                if (index != 0) {
                    if (index != 1) {
                        // An index other than 0 or 1, such as -1, ends reading. The Edge keeps
                        // whatever node was read, possibly null, but a missing typename goes to
                        // missingField.
                        if (typename != null) {
                            return new GraphqlRecentlyViewedRecipesQuery.Edge(typename, node);
                        }
                        JsonUtils.missingField(jsonReader, "__typename");
                        // If missingField returns normally, throw null raises
                        // NullPointerException, so this path never yields an Edge.
                        throw null;
                    }
                    Adapter stringAdapter = JsonAdapters.stringAdapter;
                    ListAdapter2 nodeAdapter = new ListAdapter2<>(RecipeFieldAdapter.INSTANCE, true);
                    Object value;
                    // A JSON null for node is skipped and stored as null instead of being handed
                    // to the node adapter.
                    if (jsonReader.peek() == JsonReader.Token.NULL) {
                        jsonReader.skipValue();
                        value = null;
                    } else {
                        value = nodeAdapter.fromJson(jsonReader, customScalarAdapters);
                    }
                    node = (GraphqlRecentlyViewedRecipesQuery.Node) value;
                } else {
                    typename = (String) JsonAdapters.stringAdapter.fromJson(jsonReader, customScalarAdapters);
                }
            }
        } catch (Throwable thrown) {
            // Every Throwable, including an IOException from the reader, leaves unchanged through
            // sneakyThrow, although fromJson declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the reader without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure turns the cast to T into a no-op, so the compiler accepts rethrowing a checked
        // throwable. The RuntimeException return type is never actually produced.
        throw (T) thrown;
    }
}
