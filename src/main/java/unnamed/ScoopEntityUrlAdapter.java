/*
 * Converts the single-field Data of ScoopEntityUrlQuery to and from Apollo JSON, passing a
 * non-null field value to a ListAdapter2 built around ScoopEntityAdapter. A null field is written
 * as JSON null and read back as null.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;
import com.apollographql.apollo.api.json.JsonWriter;

public final class ScoopEntityUrlAdapter implements JsonAdapter {
    public static final ScoopEntityUrlAdapter INSTANCE = new ScoopEntityUrlAdapter();

    /**
     * This list is given to the reader's i2 call, and the read loop takes a value only while that
     * call returns 0.
     */
    public static final List<String> FIELD_NAMES = kotlin.collections.a.b("resolveScoopEntityUrl");

    @Override
    public final void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        ScoopEntityUrlQuery.Data data = (ScoopEntityUrlQuery.Data) obj;
        writer.getClass();
        customScalarAdapters.getClass();
        data.getClass();
        writer.name("resolveScoopEntityUrl");
        ScoopEntityAdapter entityAdapter = ScoopEntityAdapter.INSTANCE;
        JsonAdapter scalarAdapter = ScalarAdapters.DEFAULT;
        ListAdapter2 listAdapter2 = new ListAdapter2(entityAdapter, true);
        ScoopEntityUrlQuery.EntityUrl url = data.resolveScoopEntityUrl;
        // The name is written before this check, so a null field still emits the name followed by
        // null.
        if (url == null) {
            writer.nullValue();
            return;
        }
        listAdapter2.write(writer, customScalarAdapters, url);
    }

    @Override
    public final Object read(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        jsonReader.getClass();
        customScalarAdapters.getClass();
        ScoopEntityUrlQuery.EntityUrl resolveScoopEntityUrl = null;

        // If the field appears more than once, the last value wins. If it never appears, Data is
        // built with null.
        while (jsonReader.i2(FIELD_NAMES) == 0) {
            ScoopEntityAdapter entityAdapter = ScoopEntityAdapter.INSTANCE;
            JsonAdapter scalarAdapter = ScalarAdapters.DEFAULT;
            ListAdapter2 listAdapter2 = new ListAdapter2(entityAdapter, true);
            // A JSON null is consumed here instead of being passed to listAdapter2.
            if (jsonReader.peek() == JsonReader.Token.NULL) {
                jsonReader.skipValue();
                resolveScoopEntityUrl = null;
            } else {
                resolveScoopEntityUrl = (ScoopEntityUrlQuery.EntityUrl) listAdapter2.read(jsonReader, customScalarAdapters);
            }
        }

        return new ScoopEntityUrlQuery.Data(resolveScoopEntityUrl);
    }
}
