/*
 * Holds four color-scheme roles and three fixed opacity levels, 0.1, 0.38 and 1.0, as static
 * constants.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

public abstract class ColorTokens {
    public static final ColorSchemeKeyTokens onPrimaryColor = ColorSchemeKeyTokens.OnPrimary;
    public static final ColorSchemeKeyTokens onSurfaceColor = ColorSchemeKeyTokens.OnSurface;
    public static final ColorSchemeKeyTokens onSurfaceVariantColor = ColorSchemeKeyTokens.OnSurfaceVariant;
    public static final ColorSchemeKeyTokens primaryColor = ColorSchemeKeyTokens.Primary;
    /**
     * Opacities are fractions from 0 to 1, where 1.0 means fully opaque.
     */
    public static final float lowOpacity = 0.1F;
    public static final float mediumOpacity = 0.38F;
    public static final float fullOpacity = 1.0F;
}
