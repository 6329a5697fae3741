package unnamed;

import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.ui.node.LookaheadCapablePlaceable;

/**
 * The modifier node that sizes the layout width to the content's min or max intrinsic width.
 *
 * In the intrinsic measurement phase it just forwards the call to its measurable.
 */
public final class IntrinsicWidthNode extends IntrinsicSizeNode {
  public boolean enforceIntrinsic;

  public IntrinsicSize intrinsicSize;

  @Override
  public final long measureWidth(MeasurableLayout measurable, long constraints) {
    // Min uses the measurable's measureWidth at the incoming max height; any other size uses
    // measureHeight.
    int width = intrinsicSize == IntrinsicSize.Min ? measurable
        .measureWidth(ConstraintValues.maxHeight(constraints)) : measurable
        .measureHeight(ConstraintValues.maxHeight(constraints));
    // Negative results are clamped to 0.
    if (width < 0) {
      width = 0;
    }
    if (width < 0) {
      Checks.illegalArgument("width must be >= 0");
    }
    // Width min and max both take the result, e.g. 120 and 120; height stays 0 to
    // Integer.MAX_VALUE.
    return ConstraintsFactory.create(width, width, 0, Integer.MAX_VALUE);
  }

  @Override
  public final boolean isEnforceIntrinsic() {
    return enforceIntrinsic;
  }

  @Override
  public final int minIntrinsicWidth(LookaheadCapablePlaceable measurable, LayoutSpec w,
      int h) {
    // Both intrinsic widths follow the same rule as measureWidth, so min and max agree.
    return intrinsicSize == IntrinsicSize.Min ? w.measureWidth(h) : w.measureHeight(h);
  }

  @Override
  public final int maxIntrinsicWidth(LookaheadCapablePlaceable measurable, LayoutSpec w,
      int h) {
    return intrinsicSize == IntrinsicSize.Min ? w.measureWidth(h) : w.measureHeight(h);
  }
}
