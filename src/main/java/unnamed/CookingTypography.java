/*
 * Builds text styles from one font family of four Franklin font resources. typography() reads the
 * current type scale and theme colors through the composer and makes seven styles. They share the
 * family and text color and differ only in weight constant, size and line height. It then passes
 * them to Typography in a fixed positional order.
 */
package unnamed;

import com.peltador.cooking.R;
import androidx.compose.ui.text.font.FontFamily;

public final class CookingTypography {
    /**
     * Each font resource is listed with one k constant. The styles below pass W, U and V, the
     * constants listed with the bold, medium and semibold resources. None passes k.x, the constant
     * listed with the light resource.
     */
    public static final FontFamily franklinFontFamily = FontFamilyFactory.create(
            androidx.compose.ui.text.font.h.a(R.font.franklin_medium, androidx.compose.ui.text.font.k.U, 0, 12),
            androidx.compose.ui.text.font.h.a(R.font.franklin_semibold, androidx.compose.ui.text.font.k.V, 0, 12),
            androidx.compose.ui.text.font.h.a(R.font.franklin_bold, androidx.compose.ui.text.font.k.W, 0, 12),
            androidx.compose.ui.text.font.h.a(R.font.franklin_light, androidx.compose.ui.text.font.k.x, 0, 12));

    /**
     * TypeScale.current and MaterialThemeAccess.colors run again for each style, so all seven read
     * the values in effect for this composer at this call.
     */
    public static final Typography typography(androidx.compose.runtime.a composer) {
        androidx.compose.ui.text.font.k boldWeight = androidx.compose.ui.text.font.k.W;
        long boldMediumSize = TypeScale.current(composer).sizeM;
        long boldMediumLineHeight = TypeScale.current(composer).sizeXxl;
        long boldMediumColor = MaterialThemeAccess.colors(composer).textColor;
        TypographyStyle boldMediumStyle = new TypographyStyle(boldMediumColor, boldMediumSize, boldWeight, null, franklinFontFamily, 0L, 0, boldMediumLineHeight, null, 16646104);
        androidx.compose.ui.text.font.k mediumWeight = androidx.compose.ui.text.font.k.U;
        long mediumSmallSize = TypeScale.current(composer).sizeS;
        long mediumSmallLineHeight = TypeScale.current(composer).sizeXl;
        long mediumSmallColor = MaterialThemeAccess.colors(composer).textColor;
        TypographyStyle mediumSmallStyle = new TypographyStyle(mediumSmallColor, mediumSmallSize, mediumWeight, null, franklinFontFamily, 0L, 0, mediumSmallLineHeight, null, 16646104);
        long boldSmallSize = TypeScale.current(composer).sizeS;
        long boldSmallLineHeight = TypeScale.current(composer).sizeXl;
        long boldSmallColor = MaterialThemeAccess.colors(composer).textColor;
        TypographyStyle boldSmallStyle = new TypographyStyle(boldSmallColor, boldSmallSize, boldWeight, null, franklinFontFamily, 0L, 0, boldSmallLineHeight, null, 16646104);
        long boldSmallTightSize = TypeScale.current(composer).sizeS;
        // Unlike boldSmallStyle, this style uses sizeS for both size and line height, so its line
        // height equals its font size.
        long boldSmallTightLineHeight = TypeScale.current(composer).sizeS;
        long boldSmallTightColor = MaterialThemeAccess.colors(composer).textColor;
        TypographyStyle boldSmallTightStyle = new TypographyStyle(boldSmallTightColor, boldSmallTightSize, boldWeight, null, franklinFontFamily, 0L, 0, boldSmallTightLineHeight, null, 16646104);
        androidx.compose.ui.text.font.k semiboldWeight = androidx.compose.ui.text.font.k.V;
        long semiboldXSmallSize = TypeScale.current(composer).sizeXs;
        long semiboldXSmallLineHeight = TypeScale.current(composer).sizeL;
        long semiboldXSmallColor = MaterialThemeAccess.colors(composer).textColor;
        TypographyStyle semiboldXSmallStyle = new TypographyStyle(semiboldXSmallColor, semiboldXSmallSize, semiboldWeight, null, franklinFontFamily, 0L, 0, semiboldXSmallLineHeight, null, 16646104);
        long mediumXSmallSize = TypeScale.current(composer).sizeXs;
        long mediumXSmallLineHeight = TypeScale.current(composer).sizeL;
        long mediumXSmallColor = MaterialThemeAccess.colors(composer).textColor;
        TypographyStyle mediumXSmallStyle = new TypographyStyle(mediumXSmallColor, mediumXSmallSize, mediumWeight, null, franklinFontFamily, 0L, 0, mediumXSmallLineHeight, null, 16646104);
        long mediumXxSmallSize = TypeScale.current(composer).sizeXxs;
        long mediumXxSmallLineHeight = TypeScale.current(composer).sizeXs;
        long mediumXxSmallColor = MaterialThemeAccess.colors(composer).textColor;
        TypographyStyle mediumXxSmallStyle = new TypographyStyle(mediumXxSmallColor, mediumXxSmallSize, mediumWeight, null, franklinFontFamily, 0L, 0, mediumXxSmallLineHeight, null, 16646104);
        // Typography takes the styles by position: boldMedium, mediumSmall, boldSmall,
        // boldSmallTight, semiboldXSmall, mediumXSmall, mediumXxSmall. Swapping two same-typed
        // arguments still compiles but changes which slot each style fills.
        return new Typography(boldMediumStyle, mediumSmallStyle, boldSmallStyle, boldSmallTightStyle, semiboldXSmallStyle, mediumXSmallStyle, mediumXxSmallStyle, 4);
    }
}
