/*
 * Placeholder subclass with a shared DEFAULT instance built from argument 0.
 */
package unnamed;

public final class DefaultPlaceholder extends PlaceholderBase {
    public static final DefaultPlaceholder DEFAULT = new DefaultPlaceholder(0);

    public DefaultPlaceholder(int i) {
        super(i);
    }
}
