/*
 * Converts SortedRecipeCards to and from GraphQL JSON through Apollo's JsonReader and JsonWriter,
 * handling exactly three fields: __typename, edges and totalCount. read loops over incoming names,
 * matching each against responseFields and filling the matching local, until a name outside that
 * list ends the loop. It then checks the two required fields and builds the object. Edge elements
 * pass through a ListAdapter2 wrapping CommentFieldAdapter in both directions, and JSON nulls are
 * kept as null list entries. write emits the same three fields in a fixed order.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import com.apollographql.apollo.api.json.JsonWriter;

public final class CommentConnectionAdapter implements JsonAdapter<SortedRecipeCards> {
    /**
     * selectName returns a position in this list, so the order fixes the cases in read: 0 is
     * __typename, 1 is edges and 2 is totalCount.
     */
    public static final List<String> responseFields = ListFactory.listOf(new String[]{"__typename", "edges", "totalCount"});

    public static SortedRecipeCards read(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        try {
            // These getClass calls throw NullPointerException on a null reader or adapters before
            // any reading starts.
            jsonReader.getClass();
            customScalarAdapters.getClass();
            String typename = null;
            ArrayList edges = null;
            Integer totalCount = null;
            while (true) {
                int index = jsonReader.selectName(CommentConnectionAdapter.responseFields);
                // Any result other than 0, 1 or 2 ends the object. totalCount may still be null at
                // that point, but a missing __typename or edges goes to ReaderUtils.missingField
                // instead of a return.
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (typename == null) {
                                ReaderUtils.missingField(jsonReader, "__typename");
                                throw null;
                            }
                            if (edges == null) {
                                ReaderUtils.missingField(jsonReader, "edges");
                                throw null;
                            }
                            return new SortedRecipeCards(typename, edges, totalCount);
                        }
                        totalCount = JsonAdapters.intFieldAdapter.fromJson(jsonReader, customScalarAdapters);
                        continue;
                    }
                    CommentFieldAdapter fieldAdapter = CommentFieldAdapter.INSTANCE;
                    JsonAdapter stringAdapter = JsonAdapters.stringAdapter;
                    ListAdapter2 edgeAdapter = new ListAdapter2<>(fieldAdapter, false);
                    edges = ReaderLists.beginArrayList(jsonReader);
                    try {
                        while (jsonReader.hasNext()) {
                            Object edge;
                            // A null element is skipped and stored as null, so list positions
                            // match the JSON array.
                            if (jsonReader.peek() == JsonReader.Token.NULL) {
                                jsonReader.skipValue();
                                edge = null;
                            } else {
                                edge = edgeAdapter.fromJson(jsonReader, customScalarAdapters);
                            }
                            edges.add(edge);
                        }
                        jsonReader.j();
                        continue;
                    } catch (ApolloGraphQLException e) {
                        // drain the rest of the array before rethrowing
                        while (jsonReader.hasNext()) {
                            jsonReader.skipValue();
                        }
                        jsonReader.j();
                        throw e;
                    }
                }
                typename = (String) JsonAdapters.stringAdapter.fromJson(jsonReader, customScalarAdapters);
            }
        } catch (Throwable thrown) {
            // Every Throwable, checked ones included, leaves read unchanged, so callers see the
            // original exception.
            throw sneakyThrow(thrown);
        }
    }

    public static void write(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, SortedRecipeCards sortedRecipeCards) throws IOException {
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        sortedRecipeCards.getClass();
        jsonWriter.name("__typename");
        JsonAdapters.stringAdapter.toJson(jsonWriter, customScalarAdapters, sortedRecipeCards.typename);
        jsonWriter.name("edges");
        CommentFieldAdapter fieldAdapter = CommentFieldAdapter.INSTANCE;
        ListAdapter2 edgeAdapter = new ListAdapter2<>(fieldAdapter, false);
        Iterable edges = sortedRecipeCards.edges;
        jsonWriter.beginArray();
        // Null edges are written as JSON null, mirroring how read stores them.
        for (Object edge : edges) {
            if (edge == null) {
                jsonWriter.nullValue();
                continue;
            }
            edgeAdapter.toJson(jsonWriter, customScalarAdapters, edge);
        }
        jsonWriter.endArray();
        jsonWriter.name("totalCount");
        JsonAdapters.intFieldAdapter.toJson(jsonWriter, customScalarAdapters, sortedRecipeCards.totalCount);
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
