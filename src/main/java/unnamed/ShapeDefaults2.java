/*
 * Holds the Material 3 full-corner shape token as a constant, set once when the class loads.
 */
package unnamed;

import androidx.compose.material3.tokens.ShapeKeyTokens;

public final class ShapeDefaults2 {

    public static final ShapeKeyTokens cornerFullShape;

    static {
        cornerFullShape = ShapeKeyTokens.CornerFull;
    }
}
