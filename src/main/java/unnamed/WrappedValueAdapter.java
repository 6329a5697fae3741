/*
 * JSON adapter that wraps each value read by the delegate adapter in a g87.b and, when writing,
 * hands the inner value back to the delegate.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;

public final class WrappedValueAdapter<T> implements v9 {
    public final v9<T> delegate;

    public WrappedValueAdapter(v9<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object b(JsonReader reader, za2 customScalarAdapters) throws IOException {
        return new g87.b<>(this.delegate.b(reader, customScalarAdapters));
    }

    @Override
    public final void a(df5 writer, za2 customScalarAdapters, Object value) throws IOException {
        // A value that is not a g87.b throws ClassCastException before the delegate is reached.
        writeValue(writer, customScalarAdapters, (g87.b) value);
    }

    // Writes the wrapped value through the delegate adapter
    public final void writeValue(df5 writer, za2 customScalarAdapters, g87.b<T> wrapper) throws IOException {
        this.delegate.a(writer, customScalarAdapters, wrapper.a);
    }
}
