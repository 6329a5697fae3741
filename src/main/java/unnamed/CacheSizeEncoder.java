/*
 * Writes a CacheSizeInfo to a DataEncoder as two named fields, the current and the maximum cache
 * size in bytes. Both FieldDescriptors and the shared INSTANCE are built once in the static block.
 * Each descriptor holds an unmodifiable property map keyed by Protobuf.class, made from a(1) for
 * the current size and a(2) for the maximum.
 */
package unnamed;

import com.google.firebase.encoders.proto.Protobuf;

import java.io.IOException;
import java.util.HashMap;
import com.google.firebase.encoders.FieldDescriptor;

public final class CacheSizeEncoder implements FieldObjectEncoder {
    public static final CacheSizeEncoder INSTANCE;
    public static final FieldDescriptor CURRENT_CACHE_SIZE_DESCRIPTOR;
    public static final FieldDescriptor MAX_CACHE_SIZE_DESCRIPTOR;

    static {
        INSTANCE = new CacheSizeEncoder();
        HashMap hashMap = AndroidCompatUtils.singletonMap(Protobuf.class, new com.google.firebase.encoders.proto.a(1));
        CURRENT_CACHE_SIZE_DESCRIPTOR = new FieldDescriptor("currentCacheSizeBytes", CollectionUtils.unmodifiableMap(hashMap));
        HashMap hashMap2 = AndroidCompatUtils.singletonMap(Protobuf.class, new com.google.firebase.encoders.proto.a(2));
        MAX_CACHE_SIZE_DESCRIPTOR = new FieldDescriptor("maxCacheSizeBytes", CollectionUtils.unmodifiableMap(hashMap2));
    }

    @Override
    public final void encode(Object object, Object object2) throws IOException {
        // Both casts are unchecked, so arguments of any other type fail with ClassCastException.
        CacheSizeInfo cacheSizeInfo = (CacheSizeInfo)object;
        DataEncoder dataEncoder = (DataEncoder)object2;
        dataEncoder.add(CURRENT_CACHE_SIZE_DESCRIPTOR, cacheSizeInfo.currentCacheSizeBytes);
        dataEncoder.add(MAX_CACHE_SIZE_DESCRIPTOR, cacheSizeInfo.maxCacheSizeBytes);
    }
}
