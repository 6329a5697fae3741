/*
 * Decides whether the start or end handle, as the flag selects, lies within the bounds derived
 * from the text field's layout coordinates, edges included. A missing layout state or missing
 * coordinates gives false.
 */
package unnamed;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;

public final class SelectionHitTest {
   public static final boolean isInSelectionHandle(TextFieldSelectionManager manager, boolean isStartHandle) {
      TextFieldLayoutState state = manager.d_3;
      if (state != null) {
         LayoutCoordinatesRef coordinates = state.getLayoutCoordinates();
         if (coordinates != null) {
            BoundsRect bounds = androidx.compose.foundation.text.selection.g.a(coordinates);
            long position = manager.m(isStartHandle);
            float left = bounds.left;
            float right = bounds.right;
            // The long packs x as float bits in its high 32 bits and y in its low 32 bits; y is
            // unpacked only once x is in range.
            float x = Float.intBitsToFloat((int) (position >> 32));
            if (left <= x && x <= right) {
               float top = bounds.top;
               float bottom = bounds.bottom;
               float y = Float.intBitsToFloat((int) (position & 0xffffffffL));
               if (top <= y && y <= bottom) {
                  return true;
               }
            }
         }
      }
      return false;
   }
}
