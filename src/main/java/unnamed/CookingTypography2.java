/*
 * Defines the app's text styles on one font family built from ten Franklin font resources: five
 * weights, each with an upright and an italic file. The static initializer creates all nine public
 * styles once, with size and line height in sp. They differ only in size, weight and line height,
 * and four of them also have static getters.
 */
package unnamed;

import com.peltador.cooking.R;

import java.util.List;
import androidx.compose.ui.text.TextStyle;

public final class CookingTypography2 {
   public static final TextStyle caption;
   public static final TextStyle titleLarge;
   public static final TextStyle bodyMedium;
   public static final TextStyle bodySmall;
   public static final TextStyle titleMedium;
   public static final TextStyle labelSmall;
   public static final TextStyle labelMedium;
   public static final TextStyle bodyExtraSmall;
   public static final TextStyle headlineSmall;

   static {
      androidx.compose.ui.text.font.k boldWeight = androidx.compose.ui.text.font.k.W;
      // Upright files pass 0 and 12 as the last two arguments and italic files pass 1 and 8; the
      // weight tag is what lets a style's weight pick a file.
      androidx.compose.ui.text.font.o bold = androidx.compose.ui.text.font.h.a(R.font.font_franklin_bold, boldWeight, 0, 12);
      androidx.compose.ui.text.font.k extraBoldWeight = androidx.compose.ui.text.font.k.X;
      androidx.compose.ui.text.font.o boldExtra = androidx.compose.ui.text.font.h.a(R.font.font_franklin_bold_extra, extraBoldWeight, 0, 12);
      androidx.compose.ui.text.font.o boldItalics = androidx.compose.ui.text.font.h.a(R.font.font_franklin_bold_italics, boldWeight, 1, 8);
      androidx.compose.ui.text.font.o boldItalicsExtra = androidx.compose.ui.text.font.h.a(R.font.font_franklin_bold_italics_extra, extraBoldWeight, 1, 8);
      androidx.compose.ui.text.font.k lightWeight = androidx.compose.ui.text.font.k.x;
      androidx.compose.ui.text.font.o light = androidx.compose.ui.text.font.h.a(R.font.font_franklin_light, lightWeight, 0, 12);
      androidx.compose.ui.text.font.o lightItalics = androidx.compose.ui.text.font.h.a(R.font.font_franklin_light_italics, lightWeight, 1, 8);
      androidx.compose.ui.text.font.k mediumWeight = androidx.compose.ui.text.font.k.U;
      androidx.compose.ui.text.font.o medium = androidx.compose.ui.text.font.h.a(R.font.font_franklin_medium, mediumWeight, 0, 12);
      androidx.compose.ui.text.font.o mediumItalics = androidx.compose.ui.text.font.h.a(R.font.font_franklin_medium_italics, mediumWeight, 1, 8);
      androidx.compose.ui.text.font.k semiBoldWeight = androidx.compose.ui.text.font.k.V;
      List fonts = Lists.of(new FontEntry[]{bold, boldExtra, boldItalics, boldItalicsExtra, light, lightItalics, medium, mediumItalics,
            androidx.compose.ui.text.font.h.a(R.font.font_franklin_semi_bold, semiBoldWeight, 0, 12),
            androidx.compose.ui.text.font.h.a(R.font.font_franklin_semi_bold_italics, semiBoldWeight, 1, 8)});
      // Every style below uses this family, so adding a weight means adding its font file to the
      // list above.
      FontListFamily franklin = new FontListFamily(fonts);
      androidx.compose.ui.text.font.k captionWeight = androidx.compose.ui.text.font.k.g;
      // Line height here is 1.3 times the size: 12 sp text on 15.6 sp lines.
      caption = new TextStyle(0L, ComposeUtilsKt.sp(12), captionWeight, new FontStyleValue(0), franklin, 0L, 0, ComposeUtilsKt.sp(15.6), null, 16646097);
      androidx.compose.ui.text.font.k titleWeight = androidx.compose.ui.text.font.k.e;
      // titleLarge and bodyMedium share weight e and a 1.5 ratio: 16 on 24 and 14 on 21.
      titleLarge = new TextStyle(0L, ComposeUtilsKt.sp(16), titleWeight, new FontStyleValue(0), franklin, 0L, 0, ComposeUtilsKt.sp(24), null, 16646097);
      bodyMedium = new TextStyle(0L, ComposeUtilsKt.sp(14), titleWeight, new FontStyleValue(0), franklin, 0L, 0, ComposeUtilsKt.sp(21), null, 16646097);
      // this style is built but never stored
      new TextStyle(0L, ComposeUtilsKt.sp(14), titleWeight, new FontStyleValue(0), franklin, 0L, 0, ComposeUtilsKt.sp(18.2), null, 16646097);
      // bodySmall and bodyExtraSmall are identical apart from line height, 20.8 against 18.2 sp.
      bodySmall = new TextStyle(0L, ComposeUtilsKt.sp(14), captionWeight, new FontStyleValue(0), franklin, 0L, 0, ComposeUtilsKt.sp(20.8), null, 16646097);
      titleMedium = new TextStyle(0L, ComposeUtilsKt.sp(18), captionWeight, new FontStyleValue(0), franklin, 0L, 0, ComposeUtilsKt.sp(27), null, 16646097);
      androidx.compose.ui.text.font.k labelWeight = androidx.compose.ui.text.font.k.y;
      // labelSmall and labelMedium share weight y, with 12 on 16 and 14 on 18.2 sp.
      labelSmall = new TextStyle(0L, ComposeUtilsKt.sp(12), labelWeight, new FontStyleValue(0), franklin, 0L, 0, ComposeUtilsKt.sp(16), null, 16646097);
      labelMedium = new TextStyle(0L, ComposeUtilsKt.sp(14), labelWeight, new FontStyleValue(0), franklin, 0L, 0, ComposeUtilsKt.sp(18.2), null, 16646097);
      bodyExtraSmall = new TextStyle(0L, ComposeUtilsKt.sp(14), captionWeight, new FontStyleValue(0), franklin, 0L, 0, ComposeUtilsKt.sp(18.2), null, 16646097);
      androidx.compose.ui.text.font.k headlineWeight = androidx.compose.ui.text.font.k.i;
      // Here the 15 sp line height is smaller than the 18 sp font size, so lines sit tighter than
      // the text height.
      headlineSmall = new TextStyle(0L, ComposeUtilsKt.sp(18), headlineWeight, new FontStyleValue(0), franklin, 0L, 0, ComposeUtilsKt.sp(15), null, 16646097);
   }

   /**
    * Only four styles have getters; the others are read through the public fields.
    */
   public static final TextStyle getBodyMedium() {
      return bodyMedium;
   }

   public static final TextStyle getLabelSmall() {
      return labelSmall;
   }

   public static final TextStyle getTitleMedium() {
      return titleMedium;
   }

   public static final TextStyle getHeadlineSmall() {
      return headlineSmall;
   }
}
