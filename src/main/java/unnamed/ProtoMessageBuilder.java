/*
 * A message builder whose one-argument constructor passes the base message straight to the
 * superclass.
 */
package unnamed;

public final class ProtoMessageBuilder extends MessageBuilder {

    public ProtoMessageBuilder() {
        super(null);
        throw null;
    }

    public ProtoMessageBuilder(BaseMessage baseMessage) {
        super(baseMessage);
    }

}
