/*
 * Singleton encoder that writes the single storageMetrics member of a StorageMetrics value under a
 * field descriptor tagged with protobuf field number 1.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class StorageMetricsEncoder implements ObjectEncoder {
    public static final StorageMetricsEncoder instance = new StorageMetricsEncoder();
    public static final FieldName storageMetricsDescriptor;

    static {
        // The annotation map and descriptor are built once in the static block, so every encode
        // call reuses the same FieldName.
        HashMap map = BuilderHelper.hashMapOf(ProtoField.class, new ProtobufTagAnnotation(1));
        storageMetricsDescriptor = new FieldName("storageMetrics", BuilderHelper.readOnlyCopy(map));
    }

    @Override
    public final void encode(Object input, Object output) throws IOException {
        StorageMetrics snapshot = (StorageMetrics) input;
        ObjectWriter writer = (ObjectWriter) output;
        writer.add(storageMetricsDescriptor, snapshot.storageMetrics);
    }
}
