/*
 * Holds Material 3 token keys for a dialog's colour roles, typography and corner shape. Each field
 * is an enum key, not a resolved colour, style or shape.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.ShapeKeyTokens;
import androidx.compose.material3.tokens.TypographyKeyTokens;

public abstract class DialogTokens {
    public static final ColorSchemeKeyTokens primaryColorRole = ColorSchemeKeyTokens.Primary;
    public static final TypographyKeyTokens labelTypography = TypographyKeyTokens.LabelLarge;
    public static final ColorSchemeKeyTokens containerColorRole = ColorSchemeKeyTokens.SurfaceContainerHigh;
    /**
     * The CornerExtraLarge key names a shape role. Its size depends on the shape scheme it is
     * resolved against.
     */
    public static final ShapeKeyTokens cornerShape = ShapeKeyTokens.CornerExtraLarge;
    public static final ColorSchemeKeyTokens contentColorRole = ColorSchemeKeyTokens.OnSurface;
    public static final TypographyKeyTokens headlineTypography = TypographyKeyTokens.HeadlineSmall;
    public static final ColorSchemeKeyTokens supportingTextColorRole = ColorSchemeKeyTokens.OnSurfaceVariant;
    public static final TypographyKeyTokens bodyTypography = TypographyKeyTokens.BodyMedium;
    public static final ColorSchemeKeyTokens secondaryColorRole = ColorSchemeKeyTokens.Secondary;
}
