package unnamed;

public abstract class ScreenDescriptor extends BundleArgs2 {
    /**
     * Subclasses supply the screen as ByteStringData. The base class holds no screen value.
     */
    public abstract ByteStringData getScreen();
}
