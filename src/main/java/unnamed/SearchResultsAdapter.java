/*
 * Converts SearchData to and from Apollo JSON. write puts __typename and then the nested results
 * object's own fields into the same JSON object. read collects __typename, rewinds the reader and
 * lets SearchResultsAdapters.read take the results fields from that same object.
 */
package unnamed;

import java.util.List;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;

public final class SearchResultsAdapter implements Adapter2 {
    public static final SearchResultsAdapter INSTANCE = new SearchResultsAdapter();

    /**
     * Holds only __typename, so selectName yields 0 for it and anything else ends the loop.
     */
    public static final List FIELD_NAMES = kotlin.collections.a.b("__typename");

    @Override
    public final void write(JsonWriterRef writer, CustomScalarAdapters customScalarAdapters, Object value) {
        SearchData searchData = (SearchData) value;
        // These getClass calls throw NullPointerException on a null argument before anything is
        // written.
        writer.getClass();
        customScalarAdapters.getClass();
        searchData.getClass();
        writer.name("__typename");        Adapters.STRING_ADAPTER.write(writer, customScalarAdapters, searchData.typename);
        // nested results object, written inline
        List resultsFieldNames = SearchResultsAdapters.FIELD_NAMES;
        SearchResults results = searchData.results;
        writer.getClass();
        customScalarAdapters.getClass();
        results.getClass();
        writer.name("__typename");
        Adapters.STRING_ADAPTER.write(writer, customScalarAdapters, results.typename);
        writer.name("results");
        SearchResultListAdapter listAdapter = SearchResultListAdapter.INSTANCE;
        BufferedObjectAdapter resultsAdapter = new BufferedObjectAdapter(listAdapter, false);
        SearchResultList resultList = results.results;
        // A null list is written as JSON null; otherwise the list adapter is wrapped in a
        // BufferedObjectAdapter.
        if (resultList == null) {
            writer.nullValue();
        } else {
            resultsAdapter.write(writer, customScalarAdapters, resultList);
        }
    }

    @Override
    public Object read(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        String typename = null;
        reader.getClass();
        customScalarAdapters.getClass();
        // Reads __typename until selectName returns something other than 0. The reader is then
        // rewound and the results fields are read from the same object.
        while (true) {
            switch ((Integer) reader.selectName(FIELD_NAMES)) {
                case 0:
                    typename = (String) Adapters.STRING_ADAPTER.read(reader, customScalarAdapters);
                    continue;
            }
            reader.rewind();
            SearchResults results = SearchResultsAdapters.read(reader, customScalarAdapters);
            // Without a __typename, missingField is called, and throw null ends the method with a
            // NullPointerException if that call returns.
            if (typename == null) {
                JsonUtils.missingField(reader, "__typename");
                throw null;
            } else {
                return new SearchData(typename, results);            }
        }
    }
}
