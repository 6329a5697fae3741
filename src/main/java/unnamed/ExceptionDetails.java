/*
 * Passes the given message straight to MessageBuilder and adds no behaviour of its own.
 */
package unnamed;

public final class ExceptionDetails extends MessageBuilder implements ExceptionDetailsOrBuilder {
    public ExceptionDetails(BaseMessage message) {
        super(message);
    }
}
