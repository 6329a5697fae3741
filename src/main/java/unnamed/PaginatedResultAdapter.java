/*
 * Converts the Results type of GraphqlStandardSearchQuery to and from JSON as a stateless Apollo
 * adapter shared through INSTANCE. fromJson reads fields by their index in RESPONSE_FIELDS until
 * an index outside 0 to 3 appears, then checks that __typename, edges and pageInfo were found, in
 * that order; totalCount may stay null. toJson writes the same four fields in the same order, with
 * null edges written as JSON null.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import com.apollographql.apollo.api.Adapter;

public final class PaginatedResultAdapter implements Adapter {
    public static final PaginatedResultAdapter INSTANCE = new PaginatedResultAdapter();
    /**
     * The order fixes the indexes selectName returns: 0 __typename, 1 edges, 2 pageInfo, 3
     * totalCount.
     */
    public static final List<String> RESPONSE_FIELDS = CollectionUtils.listOf(new String[]{"__typename", "edges", "pageInfo", "totalCount"});

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        try {
            String typename = null;
            ArrayList edges = null;
            GraphqlStandardSearchQuery.PageInfo pageInfo = null;
            Integer totalCount = null;
            while (true) {
                int fieldIndex = reader.selectName(RESPONSE_FIELDS);
                if (fieldIndex != 0) {
                    if (fieldIndex != 1) {
                        if (fieldIndex != 2) {
                            if (fieldIndex != 3) {
                                break;
                            }
                            totalCount = (Integer) Adapters.intFieldAdapter.fromJson(reader, customScalarAdapters);
                        } else {
                            pageInfo = (GraphqlStandardSearchQuery.PageInfo) new ListAdapter2<>(PageInfoAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
                        }
                    } else {
                        // A null edge is skipped and stored as null so the list keeps its
                        // positions; other edges go through edgeAdapter.
                        ListAdapter2 edgeAdapter = new ListAdapter2<>(TypenameNodeAdapter.INSTANCE, false);
                        edges = JsonReaders.beginList(reader);
                        try {
                            while (reader.hasNext()) {
                                Object edge;
                                if (reader.peek() == JsonReader.Token.NULL) {
                                    reader.skipValue();
                                    edge = null;
                                } else {
                                    edge = edgeAdapter.fromJson(reader, customScalarAdapters);
                                }
                                edges.add(edge);
                            }
                            reader.j();
                        } catch (ApolloGraphQLException e2) {
                            while (reader.hasNext()) {
                                reader.skipValue();
                            }
                            reader.j();
                            throw e2;
                        }
                    }
                } else {
                    typename = (String) Adapters.stringAdapter.fromJson(reader, customScalarAdapters);
                }
            }
            // Required fields are checked in this order; each missing one is named to
            // ReaderUtils.missingField, and the throw null that follows throws a
            // NullPointerException if missingField returns.
            if (typename == null) {
                ReaderUtils.missingField(reader, "__typename");
                throw null;
            } else if (edges == null) {
                ReaderUtils.missingField(reader, "edges");
                throw null;
            } else if (pageInfo != null) {
                return new GraphqlStandardSearchQuery.Results(typename, edges, pageInfo, totalCount);
            } else {
                ReaderUtils.missingField(reader, "pageInfo");
                throw null;
            }
        } catch (Throwable undeclared) {
            // Any Throwable, checked or not, leaves through rethrow unchanged.
            throw rethrow(undeclared);
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        GraphqlStandardSearchQuery.Results results = (GraphqlStandardSearchQuery.Results) value;
        jsonWriter.name("__typename");
        Adapters.stringAdapter.toJson(jsonWriter, customScalarAdapters, results.typename);
        jsonWriter.name("edges");
        ListAdapter2 edgeAdapter = new ListAdapter2<>(TypenameNodeAdapter.INSTANCE, false);
        Iterable edges = results.edges;
        jsonWriter.beginArray();
        for (Object edge : edges) {
            if (edge == null) {
                jsonWriter.nullValue();
                continue;
            }
            edgeAdapter.toJson(jsonWriter, customScalarAdapters, edge);
        }
        jsonWriter.endArray();
        jsonWriter.name("pageInfo");
        PageInfoAdapter pageInfoAdapter = PageInfoAdapter.INSTANCE;
        // PageInfoAdapter writes the fields of pageInfo between the beginObject and endObject
        // calls made here.
        jsonWriter.beginObject();
        pageInfoAdapter.toJson(jsonWriter, customScalarAdapters, results.pageInfo);
        jsonWriter.endObject();
        jsonWriter.name("totalCount");
        Adapters.intFieldAdapter.toJson(jsonWriter, customScalarAdapters, results.totalCount);
    }

    /**
     * Throws its argument unchecked: the cast to T is erased, so checked exceptions pass without
     * being declared, and the return type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
