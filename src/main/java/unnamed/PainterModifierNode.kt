/*
 * Passes a color and then a color filter with alpha to the scope, shaped by an outline that is
 * taken from painter, and hands painter to semantics. When painter is RectangleShape no outline is
 * made. Otherwise the outline is cached, keyed by the value from drawScope.b(), the layout
 * direction and painter. It is built inside observeReads, so a change to what it read calls
 * onObservedReadsChanged, which clears the keys and forces a rebuild on the next pass.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter

class PainterModifierNode : Modifier.Node(), NodeAttachListener, LayoutAwareNode, SemanticsModifierNode {

  /**
   * When this equals Color.Transparent, every pass skips the color step.
   */
  var color: Long = 0L
  /**
   * A non-null value is passed with alpha in a second step, after the color step; null skips that
   * step.
   */
  var colorFilter: ColorFilter? = null
  var alpha: Float = 0f
  var painter: Painter? = null

  /**
   * Together with lastLayoutDirection, cachedOutline and lastPainter, this forms the outline
   * cache. onObservedReadsChanged resets all four together.
   */
  var lastSize: Long = 0L
  var lastLayoutDirection: LayoutDirection? = null
  var cachedOutline: Outline? = null
  var lastPainter: Painter? = null
  /**
   * Set only inside the observeReads block, and cleared as soon as it has been read out.
   */
  var pendingOutline: Outline? = null

  override fun onObservedReadsChanged() {
    // Unspecified size, so the outline is rebuilt on the next draw.
    lastSize = 9205357640488583168L
    // Nulling the direction and the painter also makes the next key check fail, whatever the size
    // comparison gives.
    lastLayoutDirection = null
    cachedOutline = null
    lastPainter = null
    ConditionalShower.showIfFlagSet(this)
  }

  override fun shouldMergeDescendantSemantics(): Boolean = false

  override fun onAttachNode(scope: androidx.compose.ui.node.d) {
    val drawScope = scope.a
    if (painter === RectangleShape) {
      if (color != Color.Transparent) {
        androidx.compose.ui.graphics.drawscope.a.d1(scope, color, 0L, 0L, 0.0f, 126)
      }
      val brush = colorFilter
      if (brush != null) {
        androidx.compose.ui.graphics.drawscope.a.k0(scope, brush, 0L, 0L, alpha, null, null, 118)
      }
    } else {
      val outline: Outline?
      if (drawScope.b() == lastSize && scope.layoutDirection == lastLayoutDirection &&
        lastPainter == painter) {
        outline = cachedOutline!!
      } else {
        // Reads made while creating the outline are observed. If they change,
        // onObservedReadsChanged runs and drops this cache.
        ObserverNodes.observeReads(this) {
          pendingOutline = painter!!.createOutline(drawScope.b(), scope.layoutDirection, scope)
        }
        outline = pendingOutline
        pendingOutline = null
      }
      cachedOutline = outline
      lastSize = drawScope.b()
      lastLayoutDirection = scope.layoutDirection
      lastPainter = painter
      outline!!
      if (color != Color.Transparent) {
        val c = color
        val style = FillStyle
        when (outline) {
          is Outline.Rectangle -> {
            val rect = outline.rect
            // The top-left point goes in as one Long, with left's float bits in the high 32 bits
            // and top's in the low 32. For example, left 10f and top 20f give 0x41200000 in the
            // high half and 0x41A00000 in the low half.
            scope.N0(
              c,
              (rect.left.toRawBits().toLong() shl 32) or (rect.top.toRawBits().toLong() and 0xffffffffL),
              androidx.compose.ui.graphics.g.a(rect),
              1.0f,
              style,
              3
            )
          }
          is Outline.Rounded -> {
            val path = outline.roundRectPath
            // A prepared path is used when present. Otherwise the rounded rect is passed as a
            // packed position, a packed size and a packed radius.
            if (path != null) {
              scope.n(path, c, 1.0f, style)
            } else {
              val roundRect = outline.roundRect
              // Only the high 32 bits of the top-left corner radius are taken, and that float is
              // packed into both halves. As a result, this branch uses one radius value for every
              // corner it passes.
              val radius = Float.fromBits((roundRect.topLeftCornerRadius shr 32).toInt())
              scope.T(
                c,
                (roundRect.left.toRawBits().toLong() shl 32) or (roundRect.top.toRawBits().toLong() and 0xffffffffL),
                (roundRect.width.toRawBits().toLong() shl 32) or (roundRect.height.toRawBits().toLong() and 0xffffffffL),
                (radius.toRawBits().toLong() shl 32) or (radius.toRawBits().toLong() and 0xffffffffL),
                style
              )
            }
          }
          is Outline.Generic -> scope.n(outline.path, c, 1.0f, style)
        }
      }
      val brush = colorFilter
      // This second step runs after the color step and covers the same outline cases, with brush
      // and its alpha taking the place of color and 1.0f.
      if (brush != null) {
        val brushAlpha = alpha
        val style = FillStyle
        when (outline) {
          is Outline.Rectangle -> {
            val rect = outline.rect
            scope.O1(
              brush,
              (rect.left.toRawBits().toLong() shl 32) or (rect.top.toRawBits().toLong() and 0xffffffffL),
              androidx.compose.ui.graphics.g.a(rect),
              brushAlpha,
              style,
              null,
              3
            )
          }
          is Outline.Rounded -> {
            val path = outline.roundRectPath
            if (path == null) {
              val roundRect = outline.roundRect
              val radius = Float.fromBits((roundRect.topLeftCornerRadius shr 32).toInt())
              scope.m0(
                brush,
                (roundRect.left.toRawBits().toLong() shl 32) or (roundRect.top.toRawBits().toLong() and 0xffffffffL),
                (roundRect.width.toRawBits().toLong() shl 32) or (roundRect.height.toRawBits().toLong() and 0xffffffffL),
                (radius.toRawBits().toLong() shl 32) or (radius.toRawBits().toLong() and 0xffffffffL),
                brushAlpha,
                style,
                null,
                3
              )
            } else {
              scope.U0(path, brush, brushAlpha, style, null, 3)
            }
          }
          is Outline.Generic -> scope.U0(outline.path, brush, brushAlpha, style, null, 3)
        }
      }
    }
    scope.P1()
  }

  override fun applySemantics(receiver: SemanticsPropertySetter) {
    androidx.compose.ui.semantics.b.n(receiver, painter)
  }
}
