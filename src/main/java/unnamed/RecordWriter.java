/*
 * The values are captured once at construction, and each invoke writes them again in the same
 * fixed order.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Writes a name, a start time, a payload and an end time to a {@link RecordEncoder}.
 */
public final class RecordWriter implements Function1 {
    public final String name;
    public final long startTime;
    public final byte[] payload;
    public final long endTime;

    public RecordWriter(long startTime, long endTime, String name, byte[] payload) {
        this.name = name;
        this.startTime = startTime;
        this.payload = payload;
        this.endTime = endTime;
    }

    @Override
    public final Object invoke(Object p1) {
        RecordEncoder encoder = (RecordEncoder) p1;
        // getClass() rejects a null encoder with NullPointerException before anything is written.
        encoder.getClass();
        // Fields 0, 1 and 3 are written with explicit indices, while the payload goes between them
        // without one, so the order of these calls must be kept.
        encoder.writeString(0, name);
        encoder.writeLong(1, startTime);
        encoder.writeBytes(payload);
        encoder.writeLong(3, endTime);
        return Unit.INSTANCE;
    }
}
