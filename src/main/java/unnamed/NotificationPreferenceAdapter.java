/*
 * JSON adapter for CommenterInput, an input-only type. write emits the fields name, location and
 * notifyOnApproval, in that order, through shared scalar adapters. read always throws, because the
 * type is never expected in a response.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import com.apollographql.apollo.api.json.JsonWriter;

public final class NotificationPreferenceAdapter implements JsonAdapter {
    public static final NotificationPreferenceAdapter INSTANCE = new NotificationPreferenceAdapter();

    @Override // unnamed.JsonAdapter
    public final Object read(JsonReader reader, AdapterContext customScalarAdapters) {
        throw AndroidCompatUtils.newIllegalStateException(reader, customScalarAdapters, "Input type used in output position");
    }

    @Override // unnamed.JsonAdapter
    public final void write(JsonWriter jsonWriter2, AdapterContext customScalarAdapters, Object value) throws IOException {
        CommenterInput value2 = (CommenterInput) value;
        // These getClass calls work as null checks, throwing NullPointerException before anything
        // is written.
        jsonWriter2.getClass();
        customScalarAdapters.getClass();
        value2.getClass();
        // Only name and value pairs are written; the enclosing object must be opened and closed by
        // the caller.
        jsonWriter2.name("name");
        JsonAdapter stringAdapter = PointerTypeConverters.stringAdapter;
        stringAdapter.write(jsonWriter2, customScalarAdapters, value2.name);
        jsonWriter2.name("location");
        stringAdapter.write(jsonWriter2, customScalarAdapters, value2.location);
        jsonWriter2.name("notifyOnApproval");
        // notifyOnApproval is written through the shared double adapter.
        PointerTypeConverters.doubleAdapter.write(jsonWriter2, customScalarAdapters, value2.notifyOnApproval);
    }
}
