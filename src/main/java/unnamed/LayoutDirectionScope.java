/*
 * Adds a layout direction to Density3, and isProvisional defaults to false.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public interface LayoutDirectionScope extends Density3 {
   default boolean isProvisional() {
      return false;
   }

   LayoutDirection getLayoutDirection();
}
