/*
 * Resolves a platform Font for a descriptor whose URI uses the "systemfont" scheme, reading the
 * family name from the URI authority. A family that yields the default typeface is treated as
 * unknown. The font taken from the typeface is returned as is, or rebuilt with the descriptor's
 * variation settings. Null is returned for other schemes, unknown families, fonts that cannot be
 * extracted and failed rebuilds.
 */
package unnamed;

import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.util.Objects;

public final class SystemFontResolverApi31 extends SystemFontResolverBase
{
    @Override
    public final Font resolveFont(final FontDescriptor descriptor) {
        final Uri uri = descriptor.uri;
        // Any other scheme leaves authority null, so the method returns null.
        final boolean equals = Objects.equals(uri.getScheme(), "systemfont");
        final String variationSettings = descriptor.variationSettings;
        String authority = null;
        if (equals) {
            authority = uri.getAuthority();
        }
        if (authority != null) {
            Typeface defaultFromStyle = Typeface.create(authority, 0);
            final Typeface create = Typeface.create(Typeface.DEFAULT, 0);
            // An unknown family name falls back to the default typeface
            if (defaultFromStyle == null || defaultFromStyle.equals(create)) {
                defaultFromStyle = null;
            }
            if (defaultFromStyle != null) {
                final Font font = FontExtractor.fromTypeface(defaultFromStyle);
                if (font != null) {
                    // A null or empty settings string returns the extracted font untouched.
                    if (TextUtils.isEmpty((CharSequence)variationSettings)) {
                        return font;
                    }
                    try {
                        return new Font.Builder(font).setFontVariationSettings(variationSettings).build();
                    }
                    catch (IOException e) {
                        Log.e("TypefaceCompatApi31Impl", "Failed to clone Font instance. Fall back to provider font.");
                        return null;
                    }
                }
            }
        }
        return null;
    }
}
