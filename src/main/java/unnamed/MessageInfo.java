/*
 * Holds a message's default instance, an info string and an object table, and decodes an int of
 * flags from the head of info. getSyntax reads those flags.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.ProtoSyntax;

public final class MessageInfo {
    public final Object[] objects;
    public final MessageTemplate defaultInstance;
    public final String info;
    public final int flags;

    public MessageInfo(androidx.datastore.preferences.protobuf.f defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
        final char firstChar = info.charAt(0);
        if (firstChar < '\ud800') {
            this.flags = (int) firstChar;
        } else {
            // The flags are stored as a variable-length sequence of 13-bit chunks.
            int accumulated = firstChar & 8191;
            int shift = 13;
            int index = 1;
            while (true) {
                final char nextChar = info.charAt(index++);
                if (nextChar >= '\ud800') {
                    accumulated |= (nextChar & 8191) << shift;
                    shift += 13;
                } else {
                    this.flags = accumulated | (nextChar << shift);
                    return;
                }
            }
        }
    }

    public final ProtoSyntax getSyntax() {
        // Bit 1 takes priority over bit 4: flags 5 give PROTO2, flags 4 give EDITIONS, and flags 0
        // give PROTO3.
        if ((this.flags & 1) != 0) {
            return ProtoSyntax.PROTO2;
        }
        if ((this.flags & 4) == 4) {
            return ProtoSyntax.EDITIONS;
        }
        return ProtoSyntax.PROTO3;
    }
}
