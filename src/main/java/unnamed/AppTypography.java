/*
 * Builds two font families from bundled font resources when the class loads, plus a text style
 * that uses the calibre family at 12 sp with a 2 sp span parameter. The franklin family and the
 * text style are exposed as static fields. The static block also constructs two StaticLocal
 * objects from local factories and keeps no reference to them.
 */
package unnamed;

import com.peltador.cooking.R;

public final class AppTypography {
   public static final FontFamilyModel franklinFontFamily;
   public static final TextStyleModel calibreTextStyle;

   static {
      // The calibre family stays local to this block and reaches callers only through
      // calibreTextStyle.
      FontFamilyModel calibre = FontFamilies.of(androidx.compose.ui.text.font.h.a(R.font.calibre_regular, null, 0, 14),
            androidx.compose.ui.text.font.h.a(R.font.calibre_medium, null, 0, 14),
            androidx.compose.ui.text.font.h.a(R.font.calibre_semibold, null, 0, 14));
      franklinFontFamily = FontFamilies.of(
            androidx.compose.ui.text.font.h.a(R.font.nyt_franklin_light, androidx.compose.ui.text.font.k.x, 0, 12),
            androidx.compose.ui.text.font.h.a(R.font.nyt_franklin_medium, androidx.compose.ui.text.font.k.U, 0, 12),
            androidx.compose.ui.text.font.h.a(R.font.nyt_franklin_semibold, androidx.compose.ui.text.font.k.V, 0, 12),
            androidx.compose.ui.text.font.h.a(R.font.nyt_franklin_bold, androidx.compose.ui.text.font.k.W, 0, 12),
            androidx.compose.ui.text.font.h.a(R.font.nyt_franklin_extra_bold, androidx.compose.ui.text.font.k.X, 0, 12));
      long twoSp = ComposeUtils.sp(2);
      long twelveSp = ComposeUtils.sp(12);
      SpanStyleModel spanStyle = new SpanStyleModel(0L, twelveSp, null, null, calibre, twoSp, 0, 0L, null, 16777053);
      calibreTextStyle = new TextStyleModel(spanStyle, null, 32511);
      LocalDefaultFactory defaultFactory = new LocalDefaultFactory(3);
      // Only the construction of these StaticLocal objects happens here; the instances are
      // dropped.
      new StaticLocal<>(defaultFactory);
      LocalStyleFactory styleFactory = new LocalStyleFactory(3);
      new StaticLocal<>(styleFactory);
   }
}
