/*
 * Encodes a LogEventDropped into a DataEncoder as two fields, eventsDroppedCount and reason. Both
 * field descriptors are built once in the static initializer.
 */
package unnamed;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.firebase.encoders.proto.Protobuf;

import java.io.IOException;
import java.util.HashMap;

public final class LogEventDroppedEncoder implements Encoder {
    public static final EncoderField eventsDroppedCountField;
    public static final LogEventDroppedEncoder INSTANCE = new LogEventDroppedEncoder();
    public static final EncoderField reasonField;

    static {
        // Each descriptor gets an immutable copy of a one-entry map from the Protobuf annotation
        // class to an instance, built with 1 for the count and 3 for the reason.
        HashMap map = AndroidCompatUtils.singletonMap(Protobuf.class, new com.google.firebase.encoders.proto.a(1));
        eventsDroppedCountField = new EncoderField("eventsDroppedCount", ImmutableMaps.copyOf(map));
        HashMap map1 = AndroidCompatUtils.singletonMap(Protobuf.class, new com.google.firebase.encoders.proto.a(3));
        reasonField = new EncoderField("reason", ImmutableMaps.copyOf(map1));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        LogEventDropped logEventDropped = (LogEventDropped) obj;
        DataEncoder dataEncoder = (DataEncoder) obj2;
        // Field a is written as the long count, and field b as the reason object.
        dataEncoder.addLong(eventsDroppedCountField, logEventDropped.a);
        dataEncoder.addObject(reasonField, logEventDropped.b);
    }
}
