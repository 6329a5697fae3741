package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.json.JsonWriter;

/**
 * Write-only Apollo adapter for an input object: reading always throws, and writing emits a token
 * field through the string adapter.
 */
public final class TokenJsonAdapter implements Adapter {
    public static final TokenJsonAdapter INSTANCE = new TokenJsonAdapter();
    
    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        // Input types may only be written, so reading fails at once with an IllegalStateException
        // stating the type was used in output position.
        throw AndroidCompatUtils.newIllegalStateException(reader, customScalarAdapters, "Input type used in output position");
    }
    
    @Override
    public final void toJson(JsonWriter writer3, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        writer3.name("token");
        JsonAdapters.StringAdapter.toJson(writer3, customScalarAdapters, null);
    }
}
