/*
 * Builder for EventMessage2 that sets a nested message, a header and a count. Each setter makes
 * the instance mutable first, and a nested builder is built at the moment it is set.
 */
package unnamed;

public final class ZbgMessageBuilder extends MessageBuilder {
    public ZbgMessageBuilder() {
        super(null);
        throw null;
    }

    public final void setMessageField(NestedMessageBuilder builder) {
        ensureMutable();
        EventMessage2.setMessageField((EventMessage2) this.instance, (PayloadClock) builder.build());
    }

    public final void setHeader(HeaderBuilder builder) {
        ensureMutable();
        EventMessage2.setHeader((EventMessage2) this.instance, (ToggleSettingsMessage) builder.build());
    }

    public final void setCount(int value) {
        ensureMutable();
        EventMessage2.setCount((EventMessage2) this.instance, value);
    }

    /**
     * The usual constructor, seeded from the given default instance.
     */
    public ZbgMessageBuilder(BaseMessage defaultInstance) {
        super(defaultInstance);
    }
}
