package unnamed;

import androidx.compose.material3.tokens.TypographyKeyTokens;

/**
 * Holds one constant: the Material 3 TitleLarge typography token.
 */
public final class TypographyDefaults3 {
    public static final TypographyKeyTokens titleLarge = TypographyKeyTokens.TitleLarge;
}
