/*
 * Creates an Android Font.Builder seeded with an existing Font's settings.
 */
package unnamed;

import android.graphics.fonts.Font;

public final class FontBuilderHelper {
    public static Font.Builder toFontBuilder(Font font) {
        return new Font.Builder(font);
    }
}
