/*
 * An adapter that gets an offset by asking the wrapped horizontal bias alignment to align
 * zero-size content within the given size for the layout direction.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class OffsetProvider2 implements androidx.compose.foundation.layout.a.i {
   public final BiasAlignment.Horizontal arrangement;

   public OffsetProvider2(BiasAlignment.Horizontal arrangement) {
      this.arrangement = arrangement;
   }

   @Override
   public final int a(int size, LayoutDirection layoutDirection) {
      return arrangement.align(0, size, layoutDirection);
   }
}
