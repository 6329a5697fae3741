/*
 * Placement step that positions each placeable in array order. The first coordinate aligns the
 * placeable's a_4 size within availableSpace. It uses the cross-axis aligner from the child's
 * parent data when there is one, and otherwise the b_3 alignment of the arrangement. The second
 * coordinate is read from crossAxisPositions at the same index, so that array needs at least one
 * entry per placeable.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RowPlacementLambda implements Function1 {
  public final androidx.compose.ui.layout.p[] placeables;
  public final androidx.compose.foundation.layout.c alignment;
  public final int availableSpace;
  public final int spacingPx;
  public final androidx.compose.ui.layout.l measureScope;
  public final int[] crossAxisPositions;

  public RowPlacementLambda(final androidx.compose.ui.layout.p[] placeables, final androidx.compose.foundation.layout.c alignment,
      final int availableSpace, final int spacingPx, final androidx.compose.ui.layout.l measureScope, final int[] crossAxisPositions) {
    this.placeables = placeables;
    this.alignment = alignment;
    this.availableSpace = availableSpace;
    this.spacingPx = spacingPx;
    this.measureScope = measureScope;
    this.crossAxisPositions = crossAxisPositions;
  }

  @Override
  public final Object invoke(final Object o) {
    final androidx.compose.ui.layout.p.a placementScope = (androidx.compose.ui.layout.p.a) o;
    int i = 0;
    for (final androidx.compose.ui.layout.p placeable : this.placeables) {
      final int next = i + 1;
      placeable.getClass();
      final Object parentData = placeable.d();
      LayoutDataHolder layoutData;
      // Parent data of any other type, or none, counts as having no aligner.
      if (parentData instanceof LayoutDataHolder) {
        layoutData = (LayoutDataHolder) parentData;
      } else {
        layoutData = null;
      }
      final LayoutDirection layoutDirection = this.measureScope.getLayoutDirection();
      CrossAxisAligner crossAxis = null;
      if (layoutData != null) {
        crossAxis = layoutData.crossAxisAlignment;
      }
      final int availableSpace = this.availableSpace;
      int position;
      if (crossAxis != null) {
        // A per-child aligner also receives the spacing in pixels, which the arrangement's
        // alignment does not.
        position = crossAxis.align(availableSpace, placeable.a_4, layoutDirection, placeable, this.spacingPx);
      } else {
        position = this.alignment.b_3.a(placeable.a_4, availableSpace, layoutDirection);
      }
      androidx.compose.ui.layout.p.a.h(placementScope, placeable, position, this.crossAxisPositions[i]);
      i = next;
    }
    return Unit.INSTANCE;
  }
}
