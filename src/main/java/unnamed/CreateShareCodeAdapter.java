/*
 * Converts the data of a createShareCode mutation to and from JSON. The data has one field,
 * createShareCode, whose object goes through an ObjectAdapter wrapping
 * CreateShareCodeInputAdapter. write emits the field name, then either a JSON null or the nested
 * object. read consumes fields while the reader matches the only name in FIELD_NAMES, and builds
 * the Data from the last value seen.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

public final class CreateShareCodeAdapter implements JsonAdapter {
    public static final CreateShareCodeAdapter INSTANCE = new CreateShareCodeAdapter();

    public static final List<String> FIELD_NAMES = kotlin.collections.a.b("createShareCode");

    @Override
    public void write(JsonWriter writer, AdapterContext context, Object value) throws IOException {
        CreateShareCodeMutation.Data data = (CreateShareCodeMutation.Data) value;
        // The three getClass calls only force a NullPointerException if writer, context or value
        // is null.
        writer.getClass();
        context.getClass();
        data.getClass();
        writer.name("createShareCode");
        CreateShareCodeInputAdapter inputAdapter = CreateShareCodeInputAdapter.INSTANCE;
        JsonAdapter stringAdapter = JsonAdapters.stringAdapter;
        ObjectAdapter adapter = new ObjectAdapter(inputAdapter, true);
        CreateShareCodeMutation.Input createShareCode = data.createShareCode;
        if (createShareCode == null) {
            writer.nullValue();
            return;
        }
        adapter.write(writer, context, createShareCode);
    }

    @Override
    public Object read(JsonReader reader, AdapterContext customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        CreateShareCodeMutation.Input input = null;
        // If the field is absent the loop never runs and Data gets a null input; if the field
        // repeats, the last occurrence wins.
        while (reader.i2(FIELD_NAMES) == 0) {
            CreateShareCodeInputAdapter inputAdapter = CreateShareCodeInputAdapter.INSTANCE;
            JsonAdapter stringAdapter = JsonAdapters.stringAdapter;
            ObjectAdapter adapter = new ObjectAdapter(inputAdapter, true);
            Object value;
            if (reader.peek() == JsonReader.Token.NULL) {
                reader.skipValue();
                value = null;
            } else {
                value = adapter.read(reader, customScalarAdapters);
            }
            input = (CreateShareCodeMutation.Input) value;
        }
        return new CreateShareCodeMutation.Data(input);
    }
}
