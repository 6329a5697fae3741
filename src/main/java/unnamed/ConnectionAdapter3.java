/*
 * Converts the cooked-recipes connection of a GraphQL response between JSON and
 * CookedRecipesQuery.CookedRecipes. fromJson loops over field indices and sends each field to a
 * string, int, edge-list or page-info adapter. An index outside 0 to 3 ends the loop: the required
 * fields are checked and the object is built. toJson writes the same four fields in the same
 * order. One shared INSTANCE serves all callers.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.io.IOException;
import java.util.List;

public final class ConnectionAdapter3 implements JsonAdapter {
    public static final ConnectionAdapter3 INSTANCE = new ConnectionAdapter3();

    /**
     * fromJson's branches treat indices 0 to 3 as these names in this order, so reordering the
     * list changes which adapter reads each field.
     */
    public static final List<String> RESPONSE_NAMES = ListFactory.listOf(new String[]{"__typename", "totalCount", "edges", "pageInfo"});

    @Override
    public CookedRecipesQuery.CookedRecipes fromJson(JsonReader reader, AdapterContext customScalarAdapters) {
        try {
            String str = null;
            Integer num = null;
            List list = null;
            CookedRecipesQuery.PageInfo pageInfo = null;
            while (true) {
                // Indices 0 to 3 read a field; any other index falls to the final branch, which
                // validates the collected fields and returns.
                int index = reader.i2(RESPONSE_NAMES);
                if (index == 0) {
                    str = (String) JsonAdapters.stringAdapter.fromJson(reader, customScalarAdapters);
                } else if (index == 1) {
                    // totalCount is optional and stays null if absent; the other three fields are
                    // required.
                    num = JsonAdapters.intFieldAdapter.fromJson(reader, customScalarAdapters);
                } else if (index == 2) {
                    // Each non-null edge is parsed by EdgeAdapter. JSON nulls are kept as null
                    // entries, so the list has one element per array slot.
                    NestedObjectAdapter edgeAdapter = new NestedObjectAdapter<>(EdgeAdapter.INSTANCE, false);
                    list = JsonReaders.startList(reader);
                    try {
                        while (reader.hasNext()) {
                            Object item;
                            if (reader.peek() == JsonReader.Token.NULL) {
                                reader.skipValue();
                                item = null;
                            } else {
                                item = edgeAdapter.fromJson(reader, customScalarAdapters);
                            }
                            list.add(item);
                        }
                        reader.j();
                    } catch (ApolloGraphQLException e) {
                        // Consume the rest of the array before propagating the error
                        while (reader.hasNext()) {
                            reader.skipValue();
                        }
                        reader.j();
                        throw e;
                    }
                } else {
                    if (index != 3) {
                        // Required fields are checked in the order __typename, edges, pageInfo,
                        // and only the first missing one is reported. If missingField ever
                        // returns, throw null raises a NullPointerException.
                        if (str == null) {
                            ReaderUtils.missingField(reader, "__typename");
                            throw null;
                        }
                        if (list == null) {
                            ReaderUtils.missingField(reader, "edges");
                            throw null;
                        }
                        if (pageInfo != null) {
                            return new CookedRecipesQuery.CookedRecipes(str, num, list, pageInfo);
                        }
                        ReaderUtils.missingField(reader, "pageInfo");
                        throw null;
                    }
                    // A repeated pageInfo key overwrites the earlier value.
                    pageInfo = (CookedRecipesQuery.PageInfo) new NestedObjectAdapter<>(PageInfoAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, AdapterContext customScalarAdapters, Object value) throws IOException {
        CookedRecipesQuery.CookedRecipes recipes = (CookedRecipesQuery.CookedRecipes) value;
        // Writes only the fields; the enclosing object must already be open on the writer.
        writer.name("__typename");
        JsonAdapters.stringAdapter.toJson(writer, customScalarAdapters, recipes.typename);
        writer.name("totalCount");
        JsonAdapters.intFieldAdapter.toJson(writer, customScalarAdapters, recipes.totalCount);
        writer.name("edges");
        EdgeAdapter edgeAdapter = EdgeAdapter.INSTANCE;
        NestedObjectAdapter edgesAdapter = new NestedObjectAdapter<>(edgeAdapter, false);
        Iterable edges = recipes.edges;
        writer.beginArray();
        for (Object edge : edges) {
            // Null edges are written as JSON null, mirroring the null entries fromJson keeps.
            if (edge == null) {
                writer.nullValue();
                continue;
            }
            edgesAdapter.toJson(writer, customScalarAdapters, edge);
        }
        writer.endArray();
        writer.name("pageInfo");
        JsonAdapter pageInfo = PageInfoAdapter.INSTANCE;
        CookedRecipesQuery.PageInfo value2 = recipes.pageInfo;
        // pageInfo is wrapped in beginObject/endObject here directly, where fromJson uses a
        // NestedObjectAdapter.
        writer.beginObject();
        pageInfo.toJson(writer, customScalarAdapters, value2);
        writer.endObject();
    }

    // Rethrows checked exceptions from the nested adapters without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
