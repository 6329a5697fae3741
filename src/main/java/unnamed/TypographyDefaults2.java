package unnamed;

import androidx.compose.material3.tokens.TypographyKeyTokens;

/**
 * Holds one constant, NONE, which is always 0.
 */
public final class TypographyDefaults2 {
    public static final int NONE;

    static {
        // The token is read but its value is not used
        TypographyKeyTokens tokens = TypographyKeyTokens.BodyMedium;
        NONE = 0;
    }
}
