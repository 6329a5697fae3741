/*
 * Ties each builder type to its message type through generic bounds that refer to each other.
 */
package unnamed;

public abstract class MessageBuilder2
        <MessageT extends MessageType<MessageT, BuilderT>, BuilderT extends MessageBuilder2<MessageT, BuilderT>>
        implements Cloneable, MessageLite {
}
