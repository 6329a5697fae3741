/*
 * Composable that lays out a full-width divider with 16 horizontal padding and then the header
 * text, uppercased, in the theme's eyebrow style. It follows the restart group pattern: it opens a
 * group, marks the text as changed or not, skips the body when the composer allows it, and then
 * registers itself to run again with the same arguments.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;

import java.util.Locale;

/**
 * Draws a divider followed by an uppercase section header text.
 */
public final class SectionHeader2 {
  public static final void drawSectionHeader(String headerText, androidx.compose.runtime.a rememberedValue, int $changed) {
    GapComposer $composer = rememberedValue.h(-900217478);
    // Bit 4 marks headerText as changed and bit 2 as unchanged, merged with the caller's flags.
    int $dirty = ($composer.I(headerText) ? 4 : 2) | $changed;

    // When the low bits of $dirty equal 2, the body may be skipped and C() runs instead.
    if ($composer.o($dirty & 1, ($dirty & 3) != 2)) {
      androidx.compose.ui.b.a companion = androidx.compose.ui.b.a.b;
      androidx.compose.ui.b motifModifier = SpacingModifiers.horizontalPadding($composer, SizeModifiers.fillMaxWidth(companion, 1.0F), 16.0F, 0.0F, 2);

      SpacingLocals.current($composer);
      // Of the four padding values only the second is nonzero, 20, so the divider sits below a
      // gap.
      motifModifier = ComposeUtils.padding(motifModifier, 0.0F, 20.0F, 0.0F, 0.0F, 13);

      ColorPalette.Colors colorsPrimary = ThemeLocals.current($composer).primary;

      // Divider of thickness 2 using the theme's divider colour.
      DividerComposables.divider(2.0F, 0, 0, AppTheme.colors($composer).dividerColor, $composer, motifModifier);

      androidx.compose.ui.b columnElement = SpacingModifiers.horizontalPadding($composer, SizeModifiers.fillMaxWidth(companion, 1.0F), 16.0F, 0.0F, 2);

      SpacingLocals.current($composer);
      // The text gets the same 16 horizontal padding and a second padding value of 8.
      columnElement = ComposeUtils.padding(columnElement, 0.0F, 8.0F, 0.0F, 0.0F, 13);
      // Locale.ROOT keeps the uppercasing the same on every device locale.
      String headerTextUpperCase = headerText.toUpperCase(Locale.ROOT);

      long text = AppTheme.colors($composer).textColor;

      AppTextStyle h1 = AppTheme.typography($composer).eyebrow;

      // Letter spacing comes from the dimension locals and replaces the eyebrow style's own
      // spacing in the copy below.
      long text2 = DimensionLocals.current($composer).text.letterSpacing;
      AppText.text(headerTextUpperCase, columnElement, text, null, 0L, null, null, 0L, null, null, 0L, 2, false, 2,
          0, null,
          AppTextStyle.copy(h1, 0L, 0L, androidx.compose.ui.text.font.k.i, null, text2, 0, 0L, null, null, 16777083),
          $composer, 0, 24960, 110584);
    } else {
      $composer.C();
    }

    // A non-null scope from V() means this call can be recomposed; it is given a lambda that calls
    // back with the same text and flags.
    androidx.compose.runtime.g cookingCompose = $composer.V();
    if (cookingCompose != null) {
      cookingCompose.d = new LabelComposable(headerText, $changed);
    }
  }
}
