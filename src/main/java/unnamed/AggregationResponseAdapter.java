/*
 * Converts between a JSON object and GraphqlStandardSearchQuery.CookingSearch for Apollo. fromJson
 * reads fields in whatever order they arrive, matching each name against RESPONSE_NAMES. It builds
 * the result once selectName returns any index other than 0, 1 or 2. write emits the same three
 * fields in a fixed order. Both directions hand results and aggregations to a ListAdapter2 wrapped
 * around their element adapters.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;
import com.apollographql.apollo.api.json.JsonWriter;

public final class AggregationResponseAdapter implements JsonAdapter {
    public static final AggregationResponseAdapter INSTANCE = new AggregationResponseAdapter();
    /**
     * Order matters: selectName returns the position in this list, so 0 is __typename, 1 results
     * and 2 aggregations.
     */
    public static final List<String> RESPONSE_NAMES = ListFactory.listOf(new String[]{"__typename", "results", "aggregations"});

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        GraphqlStandardSearchQuery.Results results2;
        GraphqlStandardSearchQuery.Aggregations aggregations;
        try {
            String str = null;
            GraphqlStandardSearchQuery.Results results3 = null;
            GraphqlStandardSearchQuery.Aggregations aggregations2 = null;
            while (true) {
                // Repeated names overwrite earlier values, so the last one read wins.
                int index = reader.selectName(RESPONSE_NAMES);
                if (index != 0) {
                    if (index == 1) {
                        // An explicit JSON null is skipped and the field stays null, so null never
                        // reaches the list adapter.
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.skipValue();
                            results2 = null;
                        } else {
                            results2 = (GraphqlStandardSearchQuery.Results) new ListAdapter2(PaginatedResultAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
                        }
                        results3 = results2;
                    } else {
                        if (index != 2) {
                            // Results and aggregations may be absent, but __typename is required;
                            // without it JsonUtils.missingField is called before anything is
                            // built.
                            if (str == null) {
                                JsonUtils.missingField(reader, "__typename");
                                throw null;
                            }
                            return new GraphqlStandardSearchQuery.CookingSearch(str, results3, aggregations2);
                        }
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.skipValue();
                            aggregations = null;
                        } else {
                            aggregations = (GraphqlStandardSearchQuery.Aggregations) new ListAdapter2(AggregationsAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
                        }
                        aggregations2 = aggregations;
                    }
                } else {
                    str = (String) JsonAdapters.stringAdapter.fromJson(reader, customScalarAdapters);
                }
            }
        } catch (Throwable th) {
            // Every failure from the reader, checked or not, reaches the caller unchanged.
            throw sneakyThrow(th);
        }
    }

    @Override
    public final void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        GraphqlStandardSearchQuery.CookingSearch value = (GraphqlStandardSearchQuery.CookingSearch) obj;
        writer.name("__typename");
        JsonAdapters.stringAdapter.write(writer, customScalarAdapters, value.__typename);
        writer.name("results");
        ListAdapter2 listAdapter2 = new ListAdapter2(PaginatedResultAdapter.INSTANCE, false);
        // Null lists are written as JSON null, so the output always carries all three names.
        if (value.results == null) {
            writer.nullValue();
        } else {
            listAdapter2.write(writer, customScalarAdapters, value.results);
        }
        writer.name("aggregations");
        ListAdapter2 listAdapter22 = new ListAdapter2(AggregationsAdapter.INSTANCE, false);
        if (value.aggregations == null) {
            writer.nullValue();
        } else {
            listAdapter22.write(writer, customScalarAdapters, value.aggregations);
        }
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
