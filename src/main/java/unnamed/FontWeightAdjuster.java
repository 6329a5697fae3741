/*
 * Returns the typeface re-created with the configuration's font weight adjustment added to its
 * weight, or null when nothing changes.
 */
package unnamed;

import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;

public final class FontWeightAdjuster {
    public static Typeface createAdjustedTypeface(Configuration configuration, Typeface typeface) {
        if (Build.VERSION.SDK_INT >= 31) {
            int n = StringConcat.fontWeightAdjustment(configuration);
            // The values 0x7FFFFFFF and 0, or a null typeface, lead to null; otherwise a weight of
            // 400 with an adjustment of 300 gives clampInt(700, 1, 1000).
            if (n != 0x7FFFFFFF && n != 0 && typeface != null) {
                return Typeface.create(
                        typeface,
                        MiscUtils2.clampInt(
                                typeface.getWeight() + StringConcat.fontWeightAdjustment(configuration),
                                1,
                                1000),
                        typeface.isItalic());
            }

        }
        return null;
    }
}
