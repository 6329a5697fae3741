/*
 * Defines a local value key for text size, whose default comes from a DefaultValueFactory built
 * with 3, and reads the current value from a composer.
 */
package unnamed;

public final class TextSizeLocals {
    public static final LocalValueKey localTextSize;

    public static final TextSize currentTextSize(androidx.compose.runtime.a composer) {
        return (TextSize) composer.K(localTextSize);
    }

    static {
        DefaultValueFactory factory = new DefaultValueFactory(3);
        localTextSize = new LocalValueKey<>(factory);
    }
}
