/*
 * Reads and writes this mutation's data as JSON holding one field, updateUserEmailPref. Reading
 * loops while the reader matches that name, and decodes each value through a non-flagged sx6
 * wrapper around UpdateUserEmailPrefAdapter. Writing emits the field name and then either the null
 * branch or the nested object.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class UpdateUserEmailPrefDataAdapter implements v9 {
    public static final UpdateUserEmailPrefDataAdapter INSTANCE = new UpdateUserEmailPrefDataAdapter();
    public static final List<String> RESPONSE_NAMES = kotlin.collections.a.b("updateUserEmailPref");

    @Override
    public final Object b(JsonReader jsonReader, za2 customScalarAdapters) throws IOException {
        UpdateUserEmailPrefMutation.UpdateUserEmailPref updateUserEmailPref = null;
        // The loop runs only while i2 returns index 0, the single entry in RESPONSE_NAMES; if the
        // field appears twice, the last value wins.
        while (jsonReader.i2(RESPONSE_NAMES) == 0) {
            UpdateUserEmailPrefAdapter adapter = UpdateUserEmailPrefAdapter.instance;
            v9 sharedAdapter = x9.a_4;
            sx6 objectAdapter = new sx6<>(adapter, false);
            Object value;
            // A JSON null is skipped and stored as null rather than handed to the object adapter.
            if (jsonReader.peek() == JsonReader.Token.NULL) {
                jsonReader.skipValue();
                value = null;
            } else {
                value = objectAdapter.b(jsonReader, customScalarAdapters);
            }
            updateUserEmailPref = (UpdateUserEmailPrefMutation.UpdateUserEmailPref) value;
        }
        // If the field never matched, Data is built with null.
        return new UpdateUserEmailPrefMutation.Data(updateUserEmailPref);
    }

    @Override
    public final void a(df5 jsonWriter, za2 customScalarAdapters, Object value) throws IOException {
        UpdateUserEmailPrefMutation.Data data = (UpdateUserEmailPrefMutation.Data) value;
        jsonWriter.P0("updateUserEmailPref");
        UpdateUserEmailPrefAdapter adapter = UpdateUserEmailPrefAdapter.instance;
        v9 sharedAdapter = x9.a_4;
        sx6 objectAdapter = new sx6<>(adapter, false);
        UpdateUserEmailPrefMutation.UpdateUserEmailPref updateUserEmailPref = data.updateUserEmailPref;
        // A null field goes to t2 instead of the object adapter, mirroring the null check in b.
        if (updateUserEmailPref == null) {
            jsonWriter.t2();
        } else {
            objectAdapter.a(jsonWriter, customScalarAdapters, updateUserEmailPref);
        }
    }
}
