/*
 * Holds color-scheme tokens for a component: the disabled text color is the same token as the text
 * color, with 0.38 opacity.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

public final class ComponentColorTokens {
    public static final ColorSchemeKeyTokens disabledTextColor;
    public static final float disabledOpacity = 0.38f;
    public static final ColorSchemeKeyTokens textColor = ColorSchemeKeyTokens.OnSurfaceVariant;

    static {
        ColorSchemeKeyTokens.OutlineVariant.ordinal();
        disabledTextColor = textColor;
    }
}
