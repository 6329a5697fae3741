/*
 * Firebase encoder that writes a TimeWindow's startMs and endMs to the given DataEncoder. Each
 * field has a static descriptor whose property map holds a Protobuf entry built with 1 for startMs
 * and 2 for endMs, wrapped by MapCopies.unmodifiable.
 */
package unnamed;

import com.google.firebase.encoders.proto.Protobuf;

import java.io.IOException;
import com.google.firebase.encoders.FieldDescriptor;

public final class TimeWindowEncoder implements Encoder {

    public static final TimeWindowEncoder INSTANCE = new TimeWindowEncoder();

    public static final FieldDescriptor startMsDescriptor =
            new FieldDescriptor("startMs", MapCopies.unmodifiable(MapBuilder.of(Protobuf.class, new com.google.firebase.encoders.proto.a(1))));

    public static final FieldDescriptor endMsDescriptor =
            new FieldDescriptor("endMs", MapCopies.unmodifiable(MapBuilder.of(Protobuf.class, new com.google.firebase.encoders.proto.a(2))));

    @Override
    public void encode(Object o, Object o2) throws IOException {
        TimeWindow spec = (TimeWindow) o;
        DataEncoder config = (DataEncoder) o2;

        // startMs is always added before endMs.
        config.add(startMsDescriptor, spec.startMs);
        config.add(endMsDescriptor, spec.endMs);
    }
}
