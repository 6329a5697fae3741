/*
 * Message type whose behavior comes from dynamicMethod, which dispatches on an operation number.
 * The static initializer creates the shared default instance and registers it with BaseMessage
 * when the class loads, before getDefaultInstance can return it.
 */
package unnamed;

public final class ProtoMessage2 extends BaseMessage implements izf {
    private static final ProtoMessage2 DEFAULT_INSTANCE;
    private int bitField0;
    private int version;

    static {
        ProtoMessage2 protoMessage = new ProtoMessage2();
        DEFAULT_INSTANCE = protoMessage;
        BaseMessage.registerDefault(ProtoMessage2.class, protoMessage);
    }

    public static ProtoMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // unnamed.BaseMessage
    public final Object dynamicMethod(int i) {
        // The switch uses i - 1. So i of 1 returns the byte 1, 3 the MessageLayout, 4 a fresh
        // instance, 5 a WrappedHandler and 6 the default instance. An i of 2 or any other value
        // throws NullPointerException through throw null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return new MessageLayout(DEFAULT_INSTANCE, "", new Object[]{"", "", ProtoSerializer.INSTANCE});
            case 3:
                return new ProtoMessage2();
            case 4:
                return new WrappedHandler(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
