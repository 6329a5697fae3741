/*
 * Message holding an optional PayloadClock and a timestamp in microseconds, with presence bit 1
 * for the payload and bit 2 for the timestamp. The setters are static, write a given instance
 * directly and OR in the matching bit.
 */
package unnamed;

public final class TimestampedMessage extends BaseMessage implements ProtoMessage {
    private int presenceBits;
    private PayloadClock payload;
    private long timestampMicros;

    public static FallbackExceptionHandler newBuilder() {
        return (FallbackExceptionHandler) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Built by this field initializer, which runs before the static block that registers it; it
     * also backs newBuilder and two dynamicMethod cases.
     */
    private static final TimestampedMessage DEFAULT_INSTANCE = new TimestampedMessage();

    static {
        registerDefaultInstance(TimestampedMessage.class, DEFAULT_INSTANCE);
    }

    public static void setPayload(TimestampedMessage message, final PayloadClock payload) {
        message.payload = payload;
        message.presenceBits |= 1;
    }

    public static void setTimestampMicros(TimestampedMessage message, long timestampMicros) {
        message.presenceBits |= 2;
        message.timestampMicros = timestampMicros;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Shifts the code down by one: code 1 returns byte 1, and codes 3 to 6 return the message
        // info, a new instance, a new builder and the default instance. Any other code reaches
        // throw null, which raises NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;

            case 2:
                Object[] objects = new Object[3];
                objects[0] = "";
                objects[1] = "";
                objects[2] = "";
                String s = "";
                return new RawMessageInfo(DEFAULT_INSTANCE, s, objects);

            case 3:
                return new TimestampedMessage();

            case 4:
                return new FallbackExceptionHandler(DEFAULT_INSTANCE);

            case 5:
                return DEFAULT_INSTANCE;
        }
        throw null;
    }
}
