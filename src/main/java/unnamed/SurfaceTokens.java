/*
 * Exposes one float constant, defaultAlpha, which the static initializer sets to 1.0 when the
 * class is first loaded.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.ShapeKeyTokens;

public final class SurfaceTokens {
    public static final float defaultAlpha;

    static {
        ColorSchemeKeyTokens containerColor = ColorSchemeKeyTokens.SurfaceContainerLow;
        ShapeKeyTokens containerShape = ShapeKeyTokens.CornerExtraLargeTop;
        ColorSchemeKeyTokens handleColor = ColorSchemeKeyTokens.OnSurfaceVariant;
        defaultAlpha = 1.0F;
    }
}
