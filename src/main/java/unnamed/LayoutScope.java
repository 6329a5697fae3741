/*
 * Exposes the density, the layout direction and a size packed into a long.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public interface LayoutScope {
   FloatReader getDensity();

   LayoutDirection getLayoutDirection();

   long getSize();
}
