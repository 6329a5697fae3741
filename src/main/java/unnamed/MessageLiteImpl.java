/*
 * Message type with one shared default instance, registered with BaseMessage when the class loads.
 * dynamicMethod hands out that default, fresh instances, a MessageLayout or a
 * WrappedRequestFilter, depending on the requested operation.
 */
package unnamed;

public final class MessageLiteImpl extends BaseMessage implements MessageInterface {
    private static final MessageLiteImpl DEFAULT_INSTANCE = new MessageLiteImpl();
    private int bitField;
    private int number;
    private ProtoList entries = GrowableArrayList.EMPTY_LIST;
    private String label = "";

    static {
        // Static initializers run in source order, so DEFAULT_INSTANCE is already built when it is
        // registered here.
        BaseMessage.registerDefaultInstance(MessageLiteImpl.class, DEFAULT_INSTANCE);
    }

    // Generated-message operations, selected by their ordinal.
    @Override
    public final Object dynamicMethod(int value) {
        // Ordinals start at 1: value 1 returns the byte 1, 3 a MessageLayout, 4 a new instance, 5
        // a WrappedRequestFilter over the default, and 6 the default itself.
        int index = value - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            // Value 2 and anything outside 1 to 6 end here, where throw null
                            // raises NullPointerException.
                            throw null;
                        } else {
                            return DEFAULT_INSTANCE;
                        }
                    } else {
                        return new WrappedRequestFilter(DEFAULT_INSTANCE);
                    }
                } else {
                    return new MessageLiteImpl();
                }
            } else {
                Object[] var2 = {"", "", "", ""};
                MessageLiteImpl var3 = DEFAULT_INSTANCE;
                return new MessageLayout(var3, "", var2);
            }
        } else {
            return (byte)1;
        }
    }
}
