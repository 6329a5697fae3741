/*
 * An interface whose implementers supply a PointerInteropFilter pointer input filter object.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInteropFilter$pointerInputFilter$1;

public interface PointerInteropFilterOwner extends androidx.compose.ui.b.b_2 {
    PointerInteropFilter$pointerInputFilter$1 pointerInputFilter();
}
