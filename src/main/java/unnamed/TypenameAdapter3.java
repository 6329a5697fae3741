/*
 * Reads and writes an Apollo UpdatedDirectives object as JSON. write emits the __typename field
 * and then lets ConsentConfigAdapter write the directive fields into the same object. read
 * collects __typename before handing the remaining fields to ConsentConfigAdapter.fromJson, and
 * reports a missing __typename through ReaderUtils.missingField.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;
import com.apollographql.apollo.api.json.JsonWriter;

public final class TypenameAdapter3 implements JsonAdapter {
    public static final TypenameAdapter3 INSTANCE = new TypenameAdapter3();
    public static final List<String> TYPENAME_KEYS = kotlin.collections.a.b("__typename");

    @Override
    public final void write(JsonWriter jsonWriter, ScalarAdapters scalarAdapters, Object value) throws IOException {
        PrivacyPreferenceMutation.UpdatedDirectives updatedDirectives = (PrivacyPreferenceMutation.UpdatedDirectives) value;
        // The getClass calls throw NullPointerException on a null writer, adapters or value before
        // anything is written.
        jsonWriter.getClass();
        scalarAdapters.getClass();
        updatedDirectives.getClass();
        jsonWriter.name("__typename");
        StringAdapter.INSTANCE.write(jsonWriter, scalarAdapters, updatedDirectives.typename);
        List<String> responseNames = ConsentConfigAdapter.RESPONSE_NAMES;
        ConsentConfigAdapter.toJson(jsonWriter, scalarAdapters, updatedDirectives.onUserPrivacyDirectives);
    }

    @Override
    public final Object read(JsonReader jsonReader, ScalarAdapters scalarAdapters) {
        try {
            jsonReader.getClass();
            scalarAdapters.getClass();
            String str = null;
            // The loop reads each leading __typename value, keeping the last one, and stops at the
            // first name that selectName does not map to index 0.
            while (jsonReader.selectName(TYPENAME_KEYS) == 0) {
                str = (String) StringAdapter.INSTANCE.read(jsonReader, scalarAdapters);
            }
            jsonReader.i();
            OnUserPrivacyDirectives onUserPrivacyDirectives = ConsentConfigAdapter.fromJson(jsonReader, scalarAdapters);
            if (str != null) {
                return new PrivacyPreferenceMutation.UpdatedDirectives(str, onUserPrivacyDirectives);
            }
            ReaderUtils.missingField(jsonReader, "__typename");
            throw null;
        } catch (Throwable thrown) {
            // read declares no checked exceptions, so any IOException from the reader is rethrown
            // as it is rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked reader exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
