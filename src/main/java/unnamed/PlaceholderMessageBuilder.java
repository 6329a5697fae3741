package unnamed;

public final class PlaceholderMessageBuilder extends MessageBuilder {
    public PlaceholderMessageBuilder() {
        super(noMessage());
    }

    public PlaceholderMessageBuilder(BaseMessage baseMessage) {
        super(baseMessage);
    }

    // Always fails before the superclass is constructed; the no-argument constructor is not usable.
    private static BaseMessage noMessage() {
        throw null;
    }
}
