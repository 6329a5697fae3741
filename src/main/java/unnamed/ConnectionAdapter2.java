/*
 * Converts an OnTopicAllRecipesPage.Results value to and from GraphQL JSON with Apollo's reader
 * and writer. write emits __typename, edges, pageInfo and totalCount in that order, and passes
 * each edge and the page info to their own adapters. read calls selectName against RESPONSE_NAMES
 * in a loop and fills local variables as fields arrive in any order. It builds the result once
 * selectName returns an index outside 0 to 3. Missing required fields are reported through
 * JsonUtils.missingField, and any throwable is rethrown unchecked.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import com.apollographql.apollo.api.json.JsonWriter;

public final class ConnectionAdapter2 implements JsonAdapter {
    public static final ConnectionAdapter2 INSTANCE = new ConnectionAdapter2();
    /**
     * Order matters: selectName returns an index into this list, and cases 0 to 3 in read depend
     * on these positions.
     */
    public static final List<String> RESPONSE_NAMES = ListFactory.listOf(new String[]{"__typename", "edges", "pageInfo", "totalCount"});

    @Override
    public final void write(JsonWriter writer, AdapterContext customScalarAdapters, Object o) throws IOException {
        OnTopicAllRecipesPage.Results value = (OnTopicAllRecipesPage.Results) o;
        // These getClass calls act as null checks, so a null writer, context or value throws
        // NullPointerException before anything is written.
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        writer.name("__typename");
        JsonAdapters.stringAdapter.write(writer, customScalarAdapters, value.typename);
        writer.name("edges");
        EdgeAdapter edgeAdapter = EdgeAdapter.INSTANCE;
        ListAdapter2 listAdapterWrapped = new ListAdapter2<>(edgeAdapter, false);
        Iterable edges = value.edges;
        writer.beginArray();
        for (Object edge : edges) {
            // A null edge is written as JSON null; a non-null edge is passed to the ListAdapter2
            // that wraps EdgeAdapter.
            if (edge == null) {
                writer.nullValue();
                continue;
            }
            listAdapterWrapped.write(writer, customScalarAdapters, edge);
        }
        writer.endArray();
        writer.name("pageInfo");
        JsonAdapter objectAdapterPageInfo = PageInfoAdapter3.INSTANCE;
        OnTopicAllRecipesPage.PageInfo pageInfo = value.pageInfo;
        // The beginObject and endObject calls around the PageInfoAdapter3 output must stay paired,
        // or the writer is left inside the object.
        writer.beginObject();
        objectAdapterPageInfo.write(writer, customScalarAdapters, pageInfo);
        writer.endObject();
        writer.name("totalCount");
        JsonAdapters.intFieldAdapter.write(writer, customScalarAdapters, value.totalCount);
    }

    @Override
    public final Object read(JsonReader reader, AdapterContext customScalarAdapters) {
        try {
            reader.getClass();
            customScalarAdapters.getClass();
            // Each field starts as null so that the default branch can tell which required fields
            // never arrived; totalCount is not checked and may stay null.
            String typename = null;
            ArrayList edges = null;
            OnTopicAllRecipesPage.PageInfo pageInfo = null;
            Integer totalCount = null;
            int selection;
            for (;;) {
                selection = reader.selectName(RESPONSE_NAMES);
                switch (selection) {
                    case 0:
                        typename = (String) JsonAdapters.stringAdapter.read(reader, customScalarAdapters);
                        break;
                    case 1: {
                        EdgeAdapter edgeAdapter = EdgeAdapter.INSTANCE;
                        JsonAdapter stringAdapter = JsonAdapters.stringAdapter;
                        ListAdapter2 listAdapterWrapped = new ListAdapter2<>(edgeAdapter, false);
                        ArrayList edgesBuilt = ReaderUtils.beginList(reader);
                        try {
                            while (reader.hasNext()) {
                                Object edgeValue;
                                // A null array entry is skipped and stored as null, so list
                                // positions stay aligned with the JSON array.
                                if (reader.peek() == JsonReader.Token.NULL) {
                                    reader.skipValue();
                                    edgeValue = null;
                                } else {
                                    edgeValue = listAdapterWrapped.read(reader, customScalarAdapters);
                                }
                                edgesBuilt.add(edgeValue);
                            }
                            edges = edgesBuilt;
                            reader.endArray();
                        } catch (ApolloGraphQLException exception) {
                            while (reader.hasNext()) {
                                reader.skipValue();
                            }
                            reader.endArray();
                            throw exception;
                        }
                        break;
                    }
                    case 2: {
                        PageInfoAdapter3 pageInfoAdapter = PageInfoAdapter3.INSTANCE;
                        JsonAdapter stringAdapter = JsonAdapters.stringAdapter;
                        pageInfo = (OnTopicAllRecipesPage.PageInfo) new ListAdapter2<>(pageInfoAdapter, false).read(reader, customScalarAdapters);
                        break;
                    }
                    case 3:
                        totalCount = JsonAdapters.intFieldAdapter.read(reader, customScalarAdapters);
                        break;
                    default:
                        // The checks run in the order __typename, edges, pageInfo, so only the
                        // first missing field is reported; if missingField ever returned, throw
                        // null would raise NullPointerException.
                        if (typename == null) {
                            JsonUtils.missingField(reader, "__typename");
                            throw null;
                        }
                        if (edges == null) {
                            JsonUtils.missingField(reader, "edges");
                            throw null;
                        }
                        if (pageInfo == null) {
                            JsonUtils.missingField(reader, "pageInfo");
                            throw null;
                        }
                        return new OnTopicAllRecipesPage.Results(typename, edges, pageInfo, totalCount);
                }
            }
        } catch (Throwable thrown) {
            // read declares no checked exceptions, so an IOException from the reader passes out
            // through sneakyThrow with its type unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is, and
        // the caller's compiler treats T as unchecked.
        throw (T) thrown;
    }
}
