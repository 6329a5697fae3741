/*
 * Contract for parsing a MessageType from a c input with a d registry, failing with
 * InvalidProtocolBufferException.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public interface MessageParser<MessageType> {
    MessageType parsePartialFrom(kotlin.reflect.jvm.internal.impl.protobuf.c input,
            kotlin.reflect.jvm.internal.impl.protobuf.d registry)
            throws InvalidProtocolBufferException;
}
