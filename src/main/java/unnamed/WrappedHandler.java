/*
 * MessageBuilder subclass that adds nothing, only forwarding its BaseMessage to the superclass.
 */
package unnamed;

public final class WrappedHandler
extends MessageBuilder {
    public WrappedHandler(BaseMessage baseMessage) {
        super(baseMessage);
    }
}
