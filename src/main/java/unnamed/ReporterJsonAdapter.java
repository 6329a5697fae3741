/*
 * Apollo adapter that writes and reads GetCurrentUserQuery.Commenter as a JSON object with six
 * keys. toJson writes the keys in NAMES order, using the boolean adapter for isReporter, the plain
 * string adapter for id and the string-field adapter for the other four. fromJson loops over keys
 * matched by selectName against NAMES, and a repeated key keeps its last value. When a result
 * outside the known indexes ends the loop, id and isReporter must both have been read before a
 * Commenter is built.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.json.JsonWriter;

public final class ReporterJsonAdapter implements Adapter {
    public static final ReporterJsonAdapter INSTANCE = new ReporterJsonAdapter();

    /**
     * Indexes here must match the fromJson cases: 0 avatarURL, 1 id, 2 isReporter, 3 location, 4
     * name, 5 title. Reordering one without the other puts values into the wrong fields.
     */
    public static final List<String> NAMES = ListFactory.listOf(new String[]{"avatarURL", "id", "isReporter", "location", "name", "title"});

    @Override
    public final void toJson(JsonWriter writer, ScalarAdapterRegistry customScalarAdapters, Object value) throws IOException {
        GetCurrentUserQuery.Commenter commenter = (GetCurrentUserQuery.Commenter) value;
        writer.getClass();
        customScalarAdapters.getClass();
        commenter.getClass();
        writer.name("avatarURL");
        JsonAdapters.stringFieldAdapter.toJson(writer, customScalarAdapters, commenter.avatarUrl);
        writer.name("id");
        JsonAdapters.stringAdapter.toJson(writer, customScalarAdapters, commenter.id);
        writer.name("isReporter");
        JsonAdapters.booleanAdapter.toJson(writer, customScalarAdapters, commenter.isReporter);
        writer.name("location");
        JsonAdapters.stringFieldAdapter.toJson(writer, customScalarAdapters, commenter.location);
        writer.name("name");
        JsonAdapters.stringFieldAdapter.toJson(writer, customScalarAdapters, commenter.name);
        writer.name("title");
        JsonAdapters.stringFieldAdapter.toJson(writer, customScalarAdapters, commenter.title);
    }

    @Override
    public final GetCurrentUserQuery.Commenter fromJson(JsonReader reader, ScalarAdapterRegistry customScalarAdapters) {
        try {
            reader.getClass();
            customScalarAdapters.getClass();
            // All six locals start as null, so any of avatarURL, location, name or title that
            // never appears reaches the Commenter as null.
            Boolean bool = null;
            String stringFromJson = null;
            String stringFromJson2 = null;
            String stringFromJson3 = null;
            String stringFromJson4 = null;
            String stringFromJson5 = null;
            while (true) {
                // Any result other than 0 to 5 goes to the default branch, the only way out of the
                // loop.
                switch (reader.selectName(NAMES)) {
                    case 0:
                        stringFromJson = (String) JsonAdapters.stringFieldAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 1:
                        stringFromJson2 = (String) JsonAdapters.stringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 2:
                        bool = (Boolean) JsonAdapters.booleanAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 3:
                        stringFromJson3 = (String) JsonAdapters.stringFieldAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 4:
                        stringFromJson4 = (String) JsonAdapters.stringFieldAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 5:
                        stringFromJson5 = (String) JsonAdapters.stringFieldAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    default:
                        // id is checked before isReporter, so a payload missing both reports id
                        // through missingProperty.
                        if (stringFromJson2 == null) {
                            ReaderUtils.missingProperty(reader, "id");
                            throw null;
                        }
                        if (bool != null) {
                            // The constructor takes avatarURL, id, location, name, title and then
                            // isReporter last, which is not the NAMES order.
                            return new GetCurrentUserQuery.Commenter(stringFromJson, stringFromJson2, stringFromJson3, stringFromJson4, stringFromJson5, bool);
                        }
                        ReaderUtils.missingProperty(reader, "isReporter");
                        throw null;
                }
            }
        } catch (Throwable thrown) {
            // Any throwable, including IOException from the reader, is rethrown as the same object
            // even though fromJson declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked reader exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T erases to Throwable at run time, so the original exception is thrown and
        // the declared RuntimeException is never returned.
        throw (T) thrown;
    }
}
