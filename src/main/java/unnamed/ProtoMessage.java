/*
 * Message type with a flags int and a string value, registered with BaseMessage as its default
 * instance when the class loads.
 */
package unnamed;

public final class ProtoMessage extends BaseMessage implements MessageMarker {
    private int flags;
    private String value = "";

    @Override
    public final Object dispatchMethod(int methodToInvoke) {
        // The argument is shifted down by one. So 1 returns byte 1, 3 returns schema info, 4 a new
        // instance, 5 the stub and 6 the shared default. 2 and any other value throw
        // NullPointerException.
        switch (methodToInvoke - 1) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                Object[] fields = new Object[]{"", ""};
                return new SchemaInfo(DEFAULT_INSTANCE, "", fields);
            }
            case 3:
                return new ProtoMessage();
            case 4:
                return new ExceptionDetailsStub(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    /**
     * Declared before the static block, so the instance exists by the time it is registered.
     */
    private static final ProtoMessage DEFAULT_INSTANCE = new ProtoMessage();

    static {
        BaseMessage.registerDefaultInstance(ProtoMessage.class, DEFAULT_INSTANCE);
    }
}
