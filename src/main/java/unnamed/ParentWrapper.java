package unnamed;

/**
 * Subclass of MessageBuilder that adds nothing and builds from the given BaseMessage.
 */
public final class ParentWrapper extends MessageBuilder {
    public ParentWrapper(final BaseMessage bm) {
        super(bm);
    }
}
