/*
 * Supplies padding from an insets value looked up from the composer at construction. Left, right
 * and bottom read that value's current state on every call, so they follow later inset changes.
 * Top is always zero, and the density and layout direction arguments are not consulted.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.unit.LayoutDirection;

import java.util.WeakHashMap;

public final class ComposePaddingValues implements PaddingSource {

  public final InsetsValue insets;

  public ComposePaddingValues(GapComposer gapComposer) {
    WeakHashMap viewHolders = InsetsHolders.viewHolders;
    this.insets = InsetsHolderLookup.current(gapComposer).insets;
  }

  @Override
  public final int calculateLeftPadding(FloatReader density, LayoutDirection layoutDirection) {
    return insets.get().left;
  }

  @Override
  public final int calculateTopPadding(FloatReader density) {
    // The top edge never takes an inset, whatever the insets value holds.
    return 0;
  }

  @Override
  public final int calculateRightPadding(FloatReader density, LayoutDirection layoutDirection) {
    return insets.get().right;
  }

  @Override
  public final int calculateBottomPadding(FloatReader density) {
    return insets.get().bottom;
  }
}
