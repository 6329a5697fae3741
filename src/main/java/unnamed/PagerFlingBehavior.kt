/*
 * Handles nested scroll and fling for a pager. Offsets arrive packed in a Long: the x float's bits
 * sit in the high 32 bits and the y float's bits in the low 32. After a fling, the velocity
 * component across the pager's axis is zeroed. After a scroll with source 2, any leftover
 * along-axis offset throws CancellationException. Before a scroll with source 1, while
 * pagerState.l() is non-zero, the along-axis offset is clamped, passed through scrollPixelRange.e,
 * and returned as the consumed amount.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation

import java.util.concurrent.CancellationException

import kotlin.math.abs
import kotlin.math.sign
import androidx.compose.ui.unit.Velocity

internal class PagerFlingBehavior(
  private val pagerState: androidx.compose.foundation.pager.f,
  private val orientation: Orientation
) : FlingAdapter {

  /**
   * Returns available with the cross-axis part set to zero. For example, a vertical pager given
   * (300, 800) returns (0, 800).
   */
  override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
    val vel = if(orientation == Orientation.Vertical) {
      available.copy(x = 0f)
    } else {
      available.copy(y = 0f)
    }

    return vel
  }

  override fun onPostScroll(
    source: Int,
    consumed: Long,
    available: Long
  ): Long {
    // The check reads only the along-axis half of available. For a horizontal pager with x = 5f
    // and source 2, it throws. With x = 0f, or any other source, nothing is consumed.
    if(source == 2 && Float.fromBits((if (orientation == Orientation.Horizontal) available shr 32 else available and 0xffffffffL).toInt()) != 0f) {
      throw CancellationException("Scroll cancelled")
    } else {
      return 0L
    }
  }

  override fun onPreScroll(available: Long, source: Int): Long {
    // Only source 1 is handled. Every other source falls through and consumes nothing.
    if (source == 1) {
      val initialOffset: Float = pagerState.l()
      val scrollPixelRange: androidx.compose.foundation.gestures.d = pagerState.k
      // Values of l() within 1e-6 of zero are treated as zero, so nothing is consumed.
      if (abs(initialOffset) > 1e-6) {
        // Offset component along the pager's orientation (x in the high bits, y in the low bits).
        val velocityAtt: Float = Float.fromBits(
          (if (orientation == Orientation.Horizontal) available shr 32 else available and 0xffffffffL).toInt()
        )
        if (abs(velocityAtt) > 0f) {
          val layoutInfo: PageLayoutInfo = pagerState.n()
          val pagerItemOffsetPx: Float = pagerState.l() * pagerState.p()
          // The bounds are built from the page counts and pagerItemOffsetPx. For example, with
          // last visible index 3, count 10, l() = 0.5 and p() = 100: pagerItemOffsetPx = 50 and
          // offsetLimit = 13 × -1 + 50 = 37, so the clamp range is 37..50. With l() = -0.5 the
          // range becomes -50..-37.
          val offsetLimit = ((layoutInfo.getLastVisibleIndex() + layoutInfo.getCount()) * -sign(pagerState.l()) + pagerItemOffsetPx)
          val (minVelocityToAllowScroll, maxVelocityToAllowScroll) =
            if (pagerState.l() > 0f) {
              offsetLimit to pagerItemOffsetPx
            } else {
              pagerItemOffsetPx to offsetLimit
            }

          val clampedVel = velocityAtt.coerceIn(minVelocityToAllowScroll, maxVelocityToAllowScroll)

          // For a reversed horizontal layout, the clamped value goes to e directly. Otherwise it
          // is negated before the call and the result negated again.
          val velPaged =
            if (orientation == Orientation.Horizontal &&
              layoutInfo.isReverse()) {
              scrollPixelRange.e(clampedVel)
            } else {
              -scrollPixelRange.e(
                -clampedVel
              )
            }

          // Only the along-axis component is replaced by velPaged. The cross-axis component is
          // copied from available unchanged.
          val horiz: Float = if (orientation == Orientation.Horizontal) velPaged else Float.fromBits((available shr 32).toInt())
          val vert: Float = if (orientation == Orientation.Vertical) velPaged else Float.fromBits((available and 0xffffffffL).toInt())
          // The two floats are repacked in the same layout as the input: x bits high, y bits
          // masked into the low 32.
          return horiz.toRawBits().toLong() shl 32 or (vert.toRawBits().toLong() and 0xffffffffL)
        }
      }
    }
    // Returning 0L consumes nothing in either axis.
    return 0L
  }
}
