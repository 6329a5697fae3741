/*
 * Adapts a MultiContentMeasurer to the MeasurePolicy interface. Each of the five entry points
 * (measure and the four intrinsic sizes) forwards the call to the wrapped measurer. The
 * measurables argument is dropped and the result of g.a(scope) is passed in its place, and
 * constraints, width and height go through unchanged. Equality and hashing depend only on the
 * wrapped measurer.
 */
package unnamed

// The content lists are taken from the scope, not from the measurables passed in.
internal class MultiContentMeasurePolicy(val measurePolicy: MultiContentMeasurer) :
  MeasurePolicy {
  /**
   * Both the scope and the given constraints are forwarded as they are. The measurer's result
   * becomes this policy's result.
   */
  override fun measure(
    scope: androidx.compose.ui.layout.l,
    measurables: List<MeasurableLayout>,
    constraints: Constraints,
  ) = measurePolicy.measure(scope, androidx.compose.ui.node.g.a(scope), constraints)

  /**
   * The min and max intrinsic-width methods forward the given height untouched.
   */
  override fun minIntrinsicWidth(
    scope: LayoutDirectionScope,
    measurables: List<LayoutSpec>,
    height: Int,
  ): Int {
    return measurePolicy.minIntrinsicWidth(
      scope,
      androidx.compose.ui.node.g.a(scope),
      height,
    )
  }

  override fun maxIntrinsicWidth(
    scope: LayoutDirectionScope,
    measurables: List<LayoutSpec>,
    height: Int,
  ): Int {
    return measurePolicy.maxIntrinsicWidth(
      scope,
      androidx.compose.ui.node.g.a(scope),
      height,
    )
  }

  /**
   * The intrinsic-height methods follow the same pattern, forwarding the given width instead.
   */
  override fun minIntrinsicHeight(
    scope: LayoutDirectionScope,
    measurables: List<LayoutSpec>,
    width: Int,
  ): Int {
    return measurePolicy.minIntrinsicHeight(
      scope,
      androidx.compose.ui.node.g.a(scope),
      width,
    )
  }

  override fun maxIntrinsicHeight(
    scope: LayoutDirectionScope,
    measurables: List<LayoutSpec>,
    width: Int,
  ): Int {
    return measurePolicy.maxIntrinsicHeight(
      scope,
      androidx.compose.ui.node.g.a(scope),
      width,
    )
  }

  /**
   * Two policies wrapping equal measurers are equal, regardless of which instance wraps them.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MultiContentMeasurePolicy) return false
    return measurePolicy == other.measurePolicy
  }

  override fun hashCode(): Int = measurePolicy.hashCode()

  override fun toString(): String = "MultiContentMeasurePolicyImpl(measurePolicy=$measurePolicy)"

}
