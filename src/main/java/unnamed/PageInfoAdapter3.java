/*
 * Converts paging info to and from JSON with three fields: __typename, hasNextPage and endCursor.
 * fromJson reads the fields in any order by their index in RESPONSE_FIELDS and requires the first
 * two. toJson writes all three in list order through the matching scalar adapters.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.json.JsonWriter;

public final class PageInfoAdapter3 implements Adapter {
    public static final PageInfoAdapter3 INSTANCE = new PageInfoAdapter3();
    /**
     * Positions matter: selectName returns 0, 1 or 2 by place in this list, and fromJson's
     * branches assume this order.
     */
    public static final List<String> RESPONSE_FIELDS = ListFactory.listOf(new String[]{"__typename", "hasNextPage", "endCursor"});

    public PageInfoAdapter3() {
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        try {
            String typename = null;
            Boolean hasNextPage = null;
            String endCursor = null;
            while (true) {
                // Any index other than 0 to 2 ends the loop.
                int index = reader.selectName(RESPONSE_FIELDS);
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            break;
                        } else {
                            // endCursor uses its own adapter and may stay null; nothing below
                            // checks it.
                            endCursor = JsonAdapters.stringFieldAdapter.fromJson(reader, customScalarAdapters);
                        }
                    } else {
                        hasNextPage = (Boolean) JsonAdapters.booleanAdapter.fromJson(reader, customScalarAdapters);
                    }
                } else {
                    typename = (String) JsonAdapters.stringAdapter.fromJson(reader, customScalarAdapters);
                }
            }
            if (typename != null) {
                if (hasNextPage != null) {
                    // The constructor takes typename, endCursor, hasNextPage, an order unlike the
                    // field list.
                    return new OnTopicAllRecipesPage.PageInfo(typename, endCursor, hasNextPage);
                }
                ReaderUtils.missingField(reader, "hasNextPage");
                throw null;
            }
            ReaderUtils.missingField(reader, "__typename");
            throw null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Null-checks all three arguments, then writes each name before its value.
     */
    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        OnTopicAllRecipesPage.PageInfo pageInfo = (OnTopicAllRecipesPage.PageInfo) obj;
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        pageInfo.getClass();
        jsonWriter.name("__typename");
        JsonAdapters.stringAdapter.toJson(jsonWriter, customScalarAdapters, pageInfo.typename);
        jsonWriter.name("hasNextPage");
        JsonAdapters.booleanAdapter.toJson(jsonWriter, customScalarAdapters, pageInfo.hasNextPage);
        jsonWriter.name("endCursor");
        JsonAdapters.stringFieldAdapter.toJson(jsonWriter, customScalarAdapters, pageInfo.endCursor);
    }

    // rethrows any throwable, checked ones included, without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
