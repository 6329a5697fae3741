package unnamed;

public final class FallbackExceptionHandler extends MessageBuilder {
    public FallbackExceptionHandler() {
        this(failConstruction());
    }

    public FallbackExceptionHandler(BaseMessage baseMessage) {
        super(baseMessage);
    }

    // The no-argument constructor is unusable; it always fails before the base class is set up.
    private static BaseMessage failConstruction() {
        // Throwing a null reference raises a NullPointerException.
        throw null;
    }
}
