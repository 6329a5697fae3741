/*
 * Converts the user-interactions object of the unsave-recipe mutation to and from JSON with two
 * string fields, __typename and uuid. Reading loops until selectName returns an index other than 0
 * or 1, then requires both fields. Writing emits the two name/value pairs through the shared
 * string adapter.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;
import com.apollographql.apollo.api.json.JsonWriter;

public final class ItemIdAdapter implements JsonAdapter {
    public static final ItemIdAdapter INSTANCE = new ItemIdAdapter();
    /**
     * The order matters: read maps index 0 to __typename and index 1 to uuid.
     */
    public static final List<String> FIELD_NAMES = ListFactory.listOf("__typename", "uuid");

    @Override // unnamed.JsonAdapter
    public final Object read(JsonReader jsonReader, AdapterContext adapterContext) {
        try {
            jsonReader.getClass();
            adapterContext.getClass();
            String str = null;
            String str2 = null;
            while (true) {
                // A repeated field overwrites the earlier value, and any index other than 0 or 1
                // stops the loop.
                int index = jsonReader.selectName(FIELD_NAMES);
                if (index != 0) {
                    if (index != 1) {
                        // __typename is checked first, so an object missing both fields reports
                        // __typename. Either way, this path ends in an exception.
                        if (str == null) {
                            JsonUtils.missingField(jsonReader, "__typename");
                            throw null;
                        }
                        if (str2 != null) {
                            return new UnsaveRecipeMutation.UserInteractions(str, str2);
                        }
                        JsonUtils.missingField(jsonReader, "uuid");
                        throw null;
                    }
                    str2 = (String) JsonAdapters.stringAdapter.read(jsonReader, adapterContext);
                } else {
                    str = (String) JsonAdapters.stringAdapter.read(jsonReader, adapterContext);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override // unnamed.JsonAdapter
    public final void write(JsonWriter jsonWriter3, AdapterContext adapterContext, Object obj) throws IOException {
        UnsaveRecipeMutation.UserInteractions userInteractions = (UnsaveRecipeMutation.UserInteractions) obj;
        jsonWriter3.getClass();
        adapterContext.getClass();
        userInteractions.getClass();
        jsonWriter3.name("__typename");
        JsonAdapter jsonAdapter = JsonAdapters.stringAdapter;
        jsonAdapter.write(jsonWriter3, adapterContext, userInteractions.__typename);
        jsonWriter3.name("uuid");
        jsonAdapter.write(jsonWriter3, adapterContext, userInteractions.uuid);
    }

    // Rethrows checked exceptions from the reader without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
