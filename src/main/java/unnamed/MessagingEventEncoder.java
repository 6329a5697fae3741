/*
 * Encodes a messaging client event as one field named messagingClientEvent that holds its event
 * value. The field descriptor, with its Protobuf annotation entry, is built once at class load and
 * shared through the single instance.
 */
package unnamed;

import com.google.firebase.encoders.proto.Protobuf;

import java.io.IOException;
import java.util.HashMap;
import com.google.firebase.encoders.DataEncoder;
import com.google.firebase.encoders.FieldDescriptor;

public final class MessagingEventEncoder implements Encoder {
    public static final MessagingEventEncoder instance = new MessagingEventEncoder();
    public static final FieldDescriptor messagingClientEventDescriptor;

    static {
        HashMap hashMap = MapFactory.singleEntry(Protobuf.class, new com.google.firebase.encoders.proto.a(1));
        // The annotation map is wrapped as unmodifiable before the descriptor keeps it.
        messagingClientEventDescriptor = new FieldDescriptor("messagingClientEvent", MapWrappers.unmodifiable(hashMap));
    }

    /**
     * obj must be a MessagingClientEvent and obj2 a DataEncoder; otherwise the casts throw
     * ClassCastException.
     */
    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ((DataEncoder) obj2).add(messagingClientEventDescriptor, ((MessagingClientEvent) obj).event);
    }
}
