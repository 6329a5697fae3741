/*
 * Writes a "params" member holding a "firstline" object whose "code" is the kind, followed by the
 * entries of the payload when it is a Map. writeJson starts with a name, so the writer must
 * already be inside an open JSON object.
 */
package unnamed;

import android.util.JsonWriter;

import java.io.IOException;
import java.util.Map;
import java.util.Objects;

public final class ParamsJsonWriter
implements JsonWritable {
    public final Object payload;
    public final int kind;

    public ParamsJsonWriter(byte[] payload) {
        Objects.requireNonNull(payload);
        // Only the null check uses the bytes; payload stays null, so writeJson emits just code 1
        // with no map entries.
        this.payload = null;
        this.kind = 1;
    }

    public ParamsJsonWriter(String payload) {
        // A String is not a Map, so for this constructor writeJson emits only code 0.
        this.payload = payload;
        this.kind = 0;
    }

    public ParamsJsonWriter(int kind, Map payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public void writeJson(JsonWriter writer) throws IOException {
        Map params = this.payload instanceof Map ? (Map) this.payload : null;
        writer.name("params").beginObject();
        writer.name("firstline").beginObject();
        writer.name("code").value(this.kind);
        writer.endObject();
        if (params != null) {
            JsonHelpers.writeMap(writer, params);
        }
        writer.endObject();
    }
}
