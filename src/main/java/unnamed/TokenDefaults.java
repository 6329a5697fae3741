/*
 * Exposes two Material 3 design-token defaults, the large corner shape and the large label
 * typography, both assigned once when the class loads.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.ShapeKeyTokens;
import androidx.compose.material3.tokens.TypographyKeyTokens;

public final class TokenDefaults {
    public static final ShapeKeyTokens shape;
    public static final TypographyKeyTokens typography;

    static {
        ColorSchemeKeyTokens colorSchemeKeyTokens = ColorSchemeKeyTokens.InverseOnSurface;
        shape = ShapeKeyTokens.CornerLarge;
        typography = TypographyKeyTokens.LabelLarge;
    }
}
