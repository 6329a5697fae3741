/*
 * Holds a message's default instance, its encoded info string and its object table, and decodes a
 * flags integer from the start of the string. Bit 1 of the flags answers isMessageSet, and bit 0
 * selects syntax 1, else 2.
 */
package unnamed;

public final class ProtoMessageInfo implements MessageInfo {
    public final MessageLite2 defaultInstance;
    public final Object[] objects;
    public final int flags;
    public final String encodedInfo;

    public ProtoMessageInfo(MessageLite2 defaultInstance, String encodedInfo, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.encodedInfo = encodedInfo;
        this.objects = objects;
        int i = 1;
        char charAt = encodedInfo.charAt(0);
        // A char below 55296 ends the number. For example, chars 0xD801, 0x0005 give (0xD801 &
        // 8191) = 6145 plus 5 << 13 = 40960, so flags = 47105.
        if (charAt < 55296) {
            this.flags = charAt;
            return;
        }
        // The flags are spread over several chars, 13 bits per char
        int c2 = charAt & 8191;
        int i2 = 13;
        char charAt2;

        while (true) {
            int i3 = i + 1;
            charAt2 = encodedInfo.charAt(i);
            if (charAt2 < 55296) {
                break;
            }
            c2 |= (charAt2 & 8191) << i2;
            i2 += 13;
            i = i3;
        }
        this.flags = c2 | (charAt2 << i2);
    }

    @Override
    public final MessageLite2 getDefaultInstance() {
        return this.defaultInstance;
    }

    @Override
    public final boolean isMessageSet() {
        return (this.flags & 2) == 2;
    }

    @Override
    public final int getSyntax() {
        return (this.flags & 1) == 1 ? 1 : 2;
    }
}
