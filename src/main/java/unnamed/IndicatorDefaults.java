/*
 * Holds one shared instance, created once when the class is loaded.
 */
package unnamed;

public final class IndicatorDefaults {
    public static final androidx.compose.foundation.b instance = new androidx.compose.foundation.b();
}
