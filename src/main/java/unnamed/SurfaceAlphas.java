/*
 * Exposes one constant, disabledAlpha, set to 0.38 when the class is initialized.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

public final class SurfaceAlphas {
    public static final float disabledAlpha;

    static
    {
        final ColorSchemeKeyTokens inverseOnSurface = ColorSchemeKeyTokens.InverseOnSurface;
        disabledAlpha = 0.38f;
    }
}
