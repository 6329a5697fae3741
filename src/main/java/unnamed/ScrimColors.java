/*
 * Exposes the scrim color-scheme token as one shared static constant.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

public abstract class ScrimColors {
    public static final ColorSchemeKeyTokens scrimColor= ColorSchemeKeyTokens.Scrim;
}
