/*
 * Reads and writes a ThreadLineColor as a JSON object with two string fields, dark and light.
 * fromJson reads fields by their index into NAMES until an index other than 0 or 1 comes back,
 * then requires both fields to be present. toJson writes dark and then light through the shared
 * string adapter.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;
import com.apollographql.apollo.api.json.JsonWriter;

public final class ColorSchemeJsonAdapter implements ValueAdapter {
    public static final ColorSchemeJsonAdapter INSTANCE = new ColorSchemeJsonAdapter();
    /**
     * The order of NAMES fixes the indexes: 0 is read into dark and 1 into light.
     */
    public static final List<String> NAMES = ListUtils.listOf(new String[]{"dark", "light"});

    @Override
    public final Object fromJson(JsonReader reader, ScalarAdapterRegistry customScalarAdapters) {
        try {
            reader.getClass();
            customScalarAdapters.getClass();
            String dark = null;
            String light = null;
            while (true) {
                // The returned index is compared: 0 stores dark, 1 stores light, and anything else
                // leaves the loop. If a key repeats, its later value overwrites the earlier one.
                int index = reader.i2(NAMES);
                if (index != 0) {
                    if (index != 1) {
                        // throw null ends this path. If missingField ever returned normally, a
                        // NullPointerException would be thrown instead of building a half-filled
                        // value.
                        if (dark == null) {
                            ReaderUtils.missingField(reader, "dark");
                            throw null;
                        }
                        if (light == null) {
                            ReaderUtils.missingField(reader, "light");
                            throw null;
                        }
                        return new GraphqlComment.ThreadLineColor(dark, light);
                    }
                    light = (String) JsonAdapters.stringAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                }
                dark = (String) JsonAdapters.stringAdapter.fromJson(reader, customScalarAdapters);
            }
        } catch (Throwable thrown) {
            // Catching Throwable means errors from the reader and from missingField leave fromJson
            // as the same object, not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, ScalarAdapterRegistry customScalarAdapters, Object obj) throws IOException {
        // The cast requires a ThreadLineColor, or ClassCastException is thrown. The getClass calls
        // throw NullPointerException for a null writer, registry or value.
        GraphqlComment.ThreadLineColor value = (GraphqlComment.ThreadLineColor) obj;
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        writer.name("dark");
        ValueAdapter stringAdapter = JsonAdapters.stringAdapter;
        stringAdapter.toJson(writer, customScalarAdapters, value.dark);
        writer.name("light");
        stringAdapter.toJson(writer, customScalarAdapters, value.light);
    }

    // Rethrows checked reader exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as it is, and the declared
        // RuntimeException return is never produced.
        throw (T) thrown;
    }
}
