/*
 * Layout node that lets its child grow without limit along one axis, chosen by vertical, and shows
 * only the part that fits. Measuring caps the child's size to the constraints, writes the overflow
 * and both sizes into the states held in shapeSpec, and places the child with that overflow
 * through ScrollContentPlacer. The intrinsic size queries follow the same flag, and semantics
 * publish an AxisRange under the key for the chosen axis.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.node.LookaheadCapablePlaceable;
import androidx.compose.ui.semantics.SemanticsProperties;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VerticalOrientationNode extends androidx.compose.ui.b.c implements androidx.compose.ui.node.b, SemanticsApplier {
  public boolean vertical;

  public ShapeSpec shapeSpec;

  @Override
  public final LayoutResult c(androidx.compose.ui.layout.l scope, MeasurableLayout measurable, long constraints) {
    Orientation orientation = vertical ? Orientation.Vertical : Orientation.Horizontal;
    FontFamilyFactory.checkConstraints(constraints, orientation);
    int heightLimit = vertical ? Integer.MAX_VALUE : ConstraintValues.maxHeight(constraints);
    // Along the chosen axis the child gets Integer.MAX_VALUE as its maximum; across it, the child
    // gets the constraints' own maximum.
    androidx.compose.ui.layout.p placeable = measurable.measure(ConstraintValues.copy(constraints, 0, !vertical ? Integer.MAX_VALUE : ConstraintValues.maxWidth(constraints), 0, heightLimit, 5));
    int width = placeable.a_4;
    int maxWidth = ConstraintValues.maxWidth(constraints);
    if (width > maxWidth) {
      width = maxWidth;
    }
    int height = placeable.c;
    int maxHeight = ConstraintValues.maxHeight(constraints);
    if (height > maxHeight) {
      height = maxHeight;
    }
    // The overflow is the part of the child that does not fit. For example, when vertical with
    // placeable.c at 1500 and a max height of 1000, the height is 1000 and the overflow is 500.
    int i = placeable.c - height;
    int i2 = placeable.a_4 - width;
    if (!vertical) {
      i = i2;
    }
    ShapeSpec spec = shapeSpec;
    // shapeSpec must be set before measuring, and its holders must be SnapshotIntState, or the
    // casts below fail.
    ValueHolder lowerOffset = spec.lowerOffset;
    ValueHolder upperOffset = spec.upperOffset;
    ((SnapshotIntState) lowerOffset).setIntValue(i);
    SnapshotScope.Companion companion = SnapshotScope.Companion;
    StateSnapshot current = companion.current();
    Function1<Object, Unit> readObserver = current != null ? current.getReadObserver() : null;
    StateSnapshot previous = companion.makeCurrentNonObservable(current);
    // Clamp the upper offset without recording the state read.
    try {
      // upperOffset is only ever lowered to the new overflow, never raised, so it never exceeds
      // the overflow when the content shrinks.
      if (((SnapshotIntState) upperOffset).getIntValue() > i) {
        ((SnapshotIntState) upperOffset).setIntValue(i);
      }
      Unit unit = Unit.INSTANCE;
    } finally {
      companion.restoreNonObservable(current, previous, readObserver);
    }
    // visibleSize gets the capped size along the axis, and fullSize gets the child's own size
    // along it.
    int i3 = vertical ? height : width;
    ((SnapshotIntState) shapeSpec.visibleSize).setIntValue(i3);
    int i4 = vertical ? placeable.c : placeable.a_4;
    ((SnapshotIntState) shapeSpec.fullSize).setIntValue(i4);
    return androidx.compose.ui.layout.l.q1(scope, width, height, new ScrollContentPlacer(this, i, placeable));
  }

  @Override
  public final int e(LookaheadCapablePlaceable lookaheadCapablePlaceable, MeasurableChild child, int i) {
    // When horizontal, the height passed to the child's width queries is Integer.MAX_VALUE;
    // otherwise the given value is passed on.
    return child.minIntrinsicWidth(!vertical ? Integer.MAX_VALUE : i);
  }

  @Override
  public final int h(LookaheadCapablePlaceable lookaheadCapablePlaceable, MeasurableChild child, int i) {
    return child.maxIntrinsicWidth(!vertical ? Integer.MAX_VALUE : i);
  }

  @Override
  public final int j(LookaheadCapablePlaceable lookaheadCapablePlaceable, MeasurableChild child, int i) {
    // When vertical, the width passed to the child's height queries is Integer.MAX_VALUE;
    // otherwise the given value is passed on.
    return child.minIntrinsicHeight(vertical ? Integer.MAX_VALUE : i);
  }

  @Override
  public final int k(LookaheadCapablePlaceable lookaheadCapablePlaceable, MeasurableChild child, int i) {
    return child.maxIntrinsicHeight(vertical ? Integer.MAX_VALUE : i);
  }

  @Override
  public final void applySemantics(SemanticsPropertySetter semantics) {
    androidx.compose.ui.semantics.b.q(semantics);
    AxisRange range = new AxisRange(new IndexedFunction(6, this), new IndexedProvider(5, this));
    if (vertical) {
      androidx.compose.ui.semantics.c key = SemanticsProperties.w;
      ValueHolder2<Object> holder = androidx.compose.ui.semantics.b.a_4[13];
      semantics.set(key, range);
      return;
    }
    androidx.compose.ui.semantics.c key2 = SemanticsProperties.v;
    ValueHolder2<Object> holder2 = androidx.compose.ui.semantics.b.a_4[12];
    semantics.set(key2, range);
  }
}
