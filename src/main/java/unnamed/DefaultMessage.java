/*
 * Value wrapper for one ContentSource2 message with value semantics: equality, hashing and the
 * Default(message=...) text all come from the message alone.
 */
package unnamed;

public final class DefaultMessage extends MessageVariant {
    public final ContentSource2 message;

    public DefaultMessage(ContentSource2 message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only other DefaultMessage instances can match, so other MessageVariant subclasses
        // holding the same message are unequal.
        if (!(obj instanceof DefaultMessage)) {
            return false;
        }
        DefaultMessage defaultMessage = (DefaultMessage) obj;
        return this.message.equals(defaultMessage.message);
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return "Default(message=" + this.message + ")";
    }
}
