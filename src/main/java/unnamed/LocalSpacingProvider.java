/*
 * Defines a composition local for Spacing, created with a LocalDefaultFactory, and reads its
 * current value from a composer.
 */
package unnamed;

public final class LocalSpacingProvider {
    public static final CompositionLocalKey LocalSpacing;

    static {
        LocalDefaultFactory factory = new LocalDefaultFactory(2);
        LocalSpacing = new CompositionLocalKey<>(factory);
    }

    public static final Spacing currentSpacing(androidx.compose.runtime.a composer) {
        Object value = composer.K(LocalSpacing);
        return (Spacing) value;
    }
}
