/*
 * Converts a paging-info object to and from JSON with the fields __typename, hasNextPage and
 * endCursor through one shared instance. Writing emits the three names in a fixed order; reading
 * accepts them in any order and requires the first two.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;
import com.apollographql.apollo.api.json.JsonWriter;

public final class PageInfoAdapter4 implements JsonAdapter {
    /**
     * Order matters: selectName returns a position in this list, and fromJson maps positions 0, 1
     * and 2 to the three fields.
     */
    public static final List<String> RESPONSE_FIELDS;
    public static final PageInfoAdapter4 INSTANCE = new PageInfoAdapter4();

    static {
        List<String> listH;
        listH = ListFactory.listOf(new String[]{"__typename", "hasNextPage", "endCursor"});
        RESPONSE_FIELDS = listH;
    }

    @Override
    public final void toJson(JsonWriter jsonWriter2, AdapterContext adapterContext, Object value) throws IOException {
        GraphqlStandardSearchQuery.PageInfo pageInfo = (GraphqlStandardSearchQuery.PageInfo) value;
        // These calls only null-check the arguments before anything is written.
        jsonWriter2.getClass();
        adapterContext.getClass();
        pageInfo.getClass();
        jsonWriter2.name("__typename");
        JsonAdapters.stringAdapter.toJson(jsonWriter2, adapterContext, pageInfo.typename);
        jsonWriter2.name("hasNextPage");
        // hasNextPage is written as a raw boolean, while the two strings go through adapters,
        // endCursor through stringFieldAdapter.
        jsonWriter2.value(pageInfo.hasNextPage);
        jsonWriter2.name("endCursor");
        JsonAdapters.stringFieldAdapter.toJson(jsonWriter2, adapterContext, pageInfo.endCursor);
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, AdapterContext adapterContext) {
        try {
            jsonReader.getClass();
            adapterContext.getClass();
            String str = null;
            Boolean bool = null;
            String str2 = null;
            while (true) {
                // Any position outside 0 to 2 leaves the loop; a name seen twice overwrites its
                // earlier value.
                int fieldIndex = jsonReader.selectName(RESPONSE_FIELDS);
                if (fieldIndex == 0) {
                    str = (String) JsonAdapters.stringAdapter.fromJson(jsonReader, adapterContext);
                } else if (fieldIndex == 1) {
                    bool = jsonReader.nextBoolean();
                } else if (fieldIndex == 2) {
                    str2 = JsonAdapters.stringFieldAdapter.fromJson(jsonReader, adapterContext);
                } else {
                    // A missing __typename is reported before a missing hasNextPage; endCursor may
                    // stay null and is still passed on.
                    if (str == null) {
                        ReaderUtils.missingField(jsonReader, "__typename");
                        throw null;
                    }
                    if (bool != null) {
                        // Note the argument order: endCursor comes before hasNextPage.
                        return new GraphqlStandardSearchQuery.PageInfo(str, str2, bool);
                    }
                    ReaderUtils.missingField(jsonReader, "hasNextPage");
                    throw null;
                }
            }
        } catch (Throwable thrown) {
            // Any exception, checked ones from the reader included, leaves through sneakyThrow
            // unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
