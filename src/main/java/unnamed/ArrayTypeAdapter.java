/*
 * Extends a per-element TypeAdapter to any Java array, including primitive arrays, by reading
 * elements reflectively and writing them into the sink in index order.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Array;

public final class ArrayTypeAdapter extends TypeAdapter<Object> {
    public final TypeAdapter delegate;

    public ArrayTypeAdapter(TypeAdapter typeAdapter) {
        this.delegate = typeAdapter;
    }

    // Writes each element of the array through the element adapter.
    @Override
    public final void write(ParameterSink sink, Object array) throws IOException {
        // A null array writes nothing to the sink.
        if (array == null) {
            return;
        }
        int length = Array.getLength(array);
        for (int i = 0; i < length; i++) {
            this.delegate.write(sink, Array.get(array, i));
        }
    }
}
