/*
 * For a message type, picks the first of its first two factories that supports that type and
 * delegates to it.
 */
package unnamed;

public final class CompositeMessageFactory implements MessageFactory {
    public final MessageFactory[] factories;

    public CompositeMessageFactory(MessageFactory... factories2) {
        this.factories = factories2;
    }

    // Only the first two factories are consulted.
    @Override
    public final boolean isSupported(Class messageType) {
        // The array must hold at least two factories, or this loop throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < 2; i++) {
            if (this.factories[i].isSupported(messageType)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final MessageInfo factoryFor(Class messageType) {
        for (int i = 0; i < 2; i++) {
            // factories[0] wins when both factories support the type.
            MessageFactory factory = this.factories[i];
            if (factory.isSupported(messageType)) {
                return factory.factoryFor(messageType);
            }
        }
        ComposeUtils3.throwUnsupported("No factory is available for message type: " + messageType.getName());
        return null;
    }
}
