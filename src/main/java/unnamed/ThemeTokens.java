/*
 * Theme constants set at class load: the OutlineVariant colour-scheme role and a border width of
 * 1.0F.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

public final class ThemeTokens {
   public static final ColorSchemeKeyTokens outlineVariant = ColorSchemeKeyTokens.OutlineVariant;
   public static final float borderWidth;

   static {
      borderWidth = 1.0F;
   }
}
