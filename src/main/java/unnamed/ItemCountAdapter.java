/*
 * Converts a CookTime range record to and from JSON through Apollo's reader and writer. toJson
 * writes the four fields in a fixed order. fromJson matches each field name by its index in
 * RESPONSE_NAMES and keeps the value read, then checks that the required fields arrived once a
 * name outside the list ends the loop.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;

public final class ItemCountAdapter implements JsonAdapters2 {

    public static final ItemCountAdapter INSTANCE = new ItemCountAdapter();

    /**
     * This order sets the indexes selectName returns, so the fromJson branches (0 typename, 1 gte,
     * 2 lte, 3 count) must change together with it.
     */
    public static final List<String> RESPONSE_NAMES = ListFactory.listOf(new String[]{"__typename", "gte", "lte", "count"});

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        OnTopicAllRecipesPage.CookTime cookTime = (OnTopicAllRecipesPage.CookTime) obj;
        // These getClass calls act only as null checks: a null writer, adapter set or record
        // throws NullPointerException before anything is written.
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        cookTime.getClass();
        jsonWriter.name("__typename");
        JsonAdapters.stringAdapter.toJson(jsonWriter, customScalarAdapters, cookTime.typename);
        jsonWriter.name("gte");
        NullableJsonAdapter<Double> doubleAdapter = JsonAdapters.doubleFieldAdapter;
        // gte and lte share doubleFieldAdapter, typed NullableJsonAdapter<Double>, while typename
        // and count go through the string and int adapters.
        doubleAdapter.toJson(jsonWriter, customScalarAdapters, cookTime.gte);
        jsonWriter.name("lte");
        doubleAdapter.toJson(jsonWriter, customScalarAdapters, cookTime.lte);
        jsonWriter.name("count");
        JsonAdapters.intAdapter.toJson(jsonWriter, customScalarAdapters, cookTime.count);
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        try {
            jsonReader.getClass();
            customScalarAdapters.getClass();
            // All four locals start null. A field absent from the input stays null, and a repeated
            // field keeps its later value.
            String str = null;
            Double d = null;
            Double d2 = null;
            Integer num = null;
            while (true) {
                int index = jsonReader.selectName(RESPONSE_NAMES);
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            // Any index other than 0 to 3 ends the read. typename and count are
                            // required, so missingField is called for whichever is null, typename
                            // first; null bounds are accepted.
                            if (index != 3) {
                                if (str == null) {
                                    ReaderUtils.missingField(jsonReader, "__typename");
                                    // If missingField returns, throw null still stops the read
                                    // with a NullPointerException.
                                    throw null;
                                }
                                if (num != null) {
                                    // For example, input with only __typename and count 5 yields a
                                    // CookTime with both bounds null and count 5.
                                    return new OnTopicAllRecipesPage.CookTime(str, d, d2, num);
                                }
                                ReaderUtils.missingField(jsonReader, "count");
                                throw null;
                            }
                            num = (Integer) JsonAdapters.intAdapter.fromJson(jsonReader, customScalarAdapters);
                        } else {
                            d2 = JsonAdapters.doubleFieldAdapter.fromJson(jsonReader, customScalarAdapters);
                        }
                    } else {
                        d = JsonAdapters.doubleFieldAdapter.fromJson(jsonReader, customScalarAdapters);
                    }
                } else {
                    str = (String) JsonAdapters.stringAdapter.fromJson(jsonReader, customScalarAdapters);
                }
            }
        } catch (Throwable thrown) {
            // Everything thrown in the loop leaves fromJson as the same object. The throw of
            // sneakyThrow's result is never reached, because sneakyThrow always throws.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked reader exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check runs and the original throwable propagates
        // unchanged.
        throw (T) thrown;
    }
}
