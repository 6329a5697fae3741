/*
 * A protocol-buffer-lite style message with boolean, int and long fields, in which each static
 * setter stores a value and sets that field's presence bit in bitField0_. dynamicMethod answers
 * the runtime's numbered requests with the initialized flag, schema info, a new instance, a
 * builder or the shared default instance. newBuilder derives builders from that default instance.
 */
package unnamed;

public final class ToggleSettingsMessage extends BaseMessage implements MessageLite {
    private boolean active_;
    private int bitField0_;
    private boolean enabled_;
    private int level_;
    private long timestamp_;
    /**
     * Declared above the static block, so it already exists when registered; field initializers
     * and static blocks run in textual order.
     */
    private static final ToggleSettingsMessage DEFAULT_INSTANCE = new ToggleSettingsMessage();
    private int type_;
    private int state_;

    static {
        BaseMessage.registerDefaultInstance(ToggleSettingsMessage.class, DEFAULT_INSTANCE);
    }

    public static HeaderBuilder newBuilder() {
        return (HeaderBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setActive(ToggleSettingsMessage toggleSettingsMessage, boolean active) {
        // The presence bits are 2 for enabled, 4 for timestamp, 8 for active, 16 for state and 32
        // for level.
        toggleSettingsMessage.bitField0_ |= 8;
        toggleSettingsMessage.active_ = active;
    }

    public static void clearState(ToggleSettingsMessage toggleSettingsMessage) {
        // Clearing still sets bit 16, so state reads as explicitly present with the value 0.
        toggleSettingsMessage.bitField0_ |= 16;
        toggleSettingsMessage.state_ = 0;
    }

    public static void setTimestamp(ToggleSettingsMessage toggleSettingsMessage, long timestamp) {
        toggleSettingsMessage.bitField0_ |= 4;
        toggleSettingsMessage.timestamp_ = timestamp;
    }

    public static void setLevel(ToggleSettingsMessage toggleSettingsMessage, int level) {
        toggleSettingsMessage.bitField0_ |= 32;
        toggleSettingsMessage.level_ = level;
    }

    /**
     * Always stores true; no setter here stores false.
     */
    public static void setEnabled(ToggleSettingsMessage toggleSettingsMessage) {
        toggleSettingsMessage.bitField0_ |= 2;
        toggleSettingsMessage.enabled_ = true;
    }

    @Override // unnamed.BaseMessage
    public final Object dynamicMethod(int i) {
        // Requests are numbered from 1: i=1 returns the initialized flag, 3 schema info, 4 a new
        // message, 5 a builder and 6 the default instance. The value 2 and any other value throw
        // NullPointerException through throw null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Field layout descriptor for the message schema.
                Object[] objArr = {"", "", "", "", "", "", ""};
                ToggleSettingsMessage toggleSettingsMessage = DEFAULT_INSTANCE;
                return new RawMessageInfo(toggleSettingsMessage, "", objArr);
            case 3:
                return new ToggleSettingsMessage();
            case 4:
                return new HeaderBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
