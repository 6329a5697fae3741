/*
 * Protocol-buffer-style message with an optional info field tracked by a presence bit, an extra
 * field, and a one-of slot where value holds one of six message kinds and valueCase records which
 * one. The static setters write these fields directly, and dynamicMethod supplies the runtime with
 * instances, builders and schema info.
 */
package unnamed;

public final class ShareMessage extends ProtoMessage {
    private static final ShareMessage DEFAULT_INSTANCE = new ShareMessage();
    private int bitField;
    private ShareExtra extra;
    private Object value;
    /**
     * 0 means no one-of member is set; the setters use tags 2, 3, 4, 5, 7 and 8.
     */
    private int valueCase = 0;
    private ShareInfo info;

    static {
        // Registering the default instance at class load lets the runtime look it up by class.
        ProtoMessage.registerDefaultInstance(ShareMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        // The request code is shifted down by one before dispatch, so code 4 reaches case 3 and
        // returns a new empty message; unhandled codes end in a NullPointerException from throw
        // null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", "", SharePayload.class, ShareContent.class, ShareRecord.class, ShareEntry.class, "", ShareDetails.class, ShareData.class};
                ShareMessage shareMessage = DEFAULT_INSTANCE;
                return new MessageSchemaInfo(shareMessage, "", objArr);
            case 3:
                return new ShareMessage();
            case 4:
                return new ShareMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    public static void setInfo(ShareMessage shareMessage, ShareInfo message) {
        message.getClass();
        shareMessage.info = message;
        // Bit 1 of bitField records that info is present.
        shareMessage.bitField |= 1;
    }

    public static ShareMessageBuilder newBuilder() {
        return (ShareMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static void setPayload(ShareMessage shareMessage, SharePayload message) {
        // Setting any one-of member replaces the previous one, since all members share value and
        // valueCase.
        shareMessage.value = message;
        shareMessage.valueCase = 2;
    }
    public static void setContent(ShareMessage shareMessage, ShareContent content) {
        shareMessage.value = content;
        shareMessage.valueCase = 3;
    }

    public static void setRecord(ShareMessage shareMessage, ShareRecord record) {
        shareMessage.value = record;
        shareMessage.valueCase = 4;
    }

    public static void setEntry(ShareMessage shareMessage, ShareEntry entry) {
        shareMessage.value = entry;
        shareMessage.valueCase = 5;
    }

    public static void setDetails(ShareMessage shareMessage, ShareDetails details) {
        details.getClass();
        shareMessage.value = details;
        shareMessage.valueCase = 7;
    }

    public static void setData(ShareMessage shareMessage, ShareData data) {
        shareMessage.value = data;
        shareMessage.valueCase = 8;
    }
}
