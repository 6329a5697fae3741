/*
 * Converts the recently viewed recipes query's page-info object to and from JSON. fromJson matches
 * field names against RESPONSE_FIELDS, stores each value by its index and builds the object once
 * the loop ends. toJson writes the same three fields in the same order.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.json.JsonWriter;

public final class PageInfoAdapter2 implements Adapter {

    public static final PageInfoAdapter2 INSTANCE;
    public static final List<String> RESPONSE_FIELDS;
    static {
        INSTANCE = new PageInfoAdapter2();
        // The positions in this list are the indices that fromJson branches on, so reordering it
        // changes which adapter reads which field.
        RESPONSE_FIELDS = ListFactory.listOf(new String[]{"__typename", "hasNextPage", "endCursor"});
    }

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        try {
            String typename = null;
            Boolean hasNextPage = null;
            String endCursor = null;
            while (true) {
                int index = reader.selectName(RESPONSE_FIELDS);
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            // Any index other than 0, 1 or 2 ends the loop, and the values read so
                            // far are used.
                            break;
                        }
                        // endCursor is not checked after the loop, so it stays null when the field
                        // is absent.
                        endCursor = JsonAdapters.stringFieldAdapter.fromJson(reader, customScalarAdapters);
                    }
                    else {
                        hasNextPage = (Boolean) JsonAdapters.booleanAdapter.fromJson(reader, customScalarAdapters);
                    }
                }
                else {
                    typename = (String) JsonAdapters.stringAdapter.fromJson(reader, customScalarAdapters);
                }
            }
            // typename and hasNextPage are required. If either is absent, the reader's
            // missing-field handler is called and no object is returned.
            if (typename == null) {
                ReaderUtils.missingField(reader, "__typename");
                throw null;
            }
            if (hasNextPage != null) {
                // The constructor takes endCursor before hasNextPage, unlike the field order in
                // the JSON.
                return new GraphqlRecentlyViewedRecipesQuery.PageInfo(typename, endCursor, hasNextPage);
            }
            ReaderUtils.missingField(reader, "hasNextPage");
            throw null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        GraphqlRecentlyViewedRecipesQuery.PageInfo pageInfo = (GraphqlRecentlyViewedRecipesQuery.PageInfo) value;
        writer.name("__typename");
        JsonAdapters.stringAdapter.toJson(writer, customScalarAdapters, pageInfo.typename);
        writer.name("hasNextPage");
        JsonAdapters.booleanAdapter.toJson(writer, customScalarAdapters, pageInfo.hasNextPage);
        writer.name("endCursor");
        JsonAdapters.stringFieldAdapter.toJson(writer, customScalarAdapters, pageInfo.endCursor);
    }

    // rethrows checked reader exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
