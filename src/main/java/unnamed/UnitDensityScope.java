/*
 * Singleton draw-cache parameters whose getters all return constants: a DensityImpl built from
 * 1.0F and 1.0F, left-to-right layout direction and a fixed packed size. Every caller therefore
 * sees the same values, whatever the device.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.Density;

public final class UnitDensityScope implements DrawCacheParams {
   public static final UnitDensityScope INSTANCE = new UnitDensityScope();
   public static final LayoutDirection layoutDirection = LayoutDirection.Ltr;
   public static final DensityImpl density = new DensityImpl(1.0F, 1.0F);

   // Packed size with both dimensions NaN, i.e. an unspecified size
   @Override
   public final long getSize() {
      return 9205357640488583168L;
   }

   @Override
   public final Density getDensity() {
      return density;
   }

   @Override
   public final LayoutDirection getLayoutDirection() {
      return layoutDirection;
   }
}
