/*
 * Insets provider whose four sides are all zero. Each getter converts 0 dp to pixels through the
 * given density. equals accepts another ZeroInsets only when DpUtils.isEqual holds for each of
 * four fixed zero pairs, and the hash and text are built from four zero values.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class ZeroInsets implements InsetsProvider {
   public ZeroInsets() {
   }

   @Override
   public final int getTop(Density3 density) {
      // Each side is 0 dp, passed through the density's rounding like any other inset value.
      return density.roundToPx(0.0F);
   }

   @Override
   public final int getLeft(Density3 density, LayoutDirection direction) {
      return density.roundToPx(0.0F);
   }

   @Override
   public final int getBottom(Density3 density) {
      return density.roundToPx(0.0F);
   }

   @Override
   public final int getRight(Density3 density, LayoutDirection direction) {
      return density.roundToPx(0.0F);
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if (this != other) {
         boolean matches;
         check: {
            // Any object that is not a ZeroInsets makes equals false, and the same instance
            // returns true before any check.
            boolean isInsets = other instanceof ZeroInsets;
            boolean mismatch = false;
            matches = mismatch;
            if (!isInsets) {
               break check;
            }

            // Each of the four checks compares a fixed zero with zero, one per side.
            if (!DpUtils.isEqual(0.0F, 0.0F)) {
               matches = mismatch;
               break check;
            }

            if (!DpUtils.isEqual(0.0F, 0.0F)) {
               matches = mismatch;
               break check;
            }

            if (!DpUtils.isEqual(0.0F, 0.0F)) {
               matches = mismatch;
               break check;
            }

            matches = mismatch;
            if (!DpUtils.isEqual(0.0F, 0.0F)) {
               break check;
            }

            matches = true;
         }

         if (!matches) {
            result = false;
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // Starts from the first zero's hash times 31, folds in two more zeros with FloatHashes.mix
      // and adds the last one; Float.hashCode(0.0F) is 0.
      int hash = FloatHashes.mix(0.0F, FloatHashes.mix(0.0F, Float.hashCode(0.0F) * 31, 31), 31);
      return Float.hashCode(0.0F) + hash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      // Sides are listed in left, top, right, bottom order, each zero formatted by DpUtils.format.
      builder.append("Insets(left=");
      builder.append(DpUtils.format(0.0F));
      builder.append(", top=");
      builder.append(DpUtils.format(0.0F));
      builder.append(", right=");
      builder.append(DpUtils.format(0.0F));
      builder.append(", bottom=");
      builder.append(DpUtils.format(0.0F));
      builder.append(')');
      return builder.toString();
   }
}
