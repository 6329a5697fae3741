/*
 * Applies a fill or stroke style to the text paint when the span's text is drawn. Fill only
 * switches the paint to FILL. A stroke style also copies width, miter, join, cap and path effect.
 * Join and cap integer codes 0, 1 and 2 map to the platform enums, and any other code falls back
 * to MITER or BUTT.
 */
package unnamed

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance

internal class PaintStyleSpan(
    val style: PaintStyle
) : CharacterStyle(), UpdateAppearance {
    override fun updateDrawState(paint: TextPaint?) {
        // A null paint is left untouched.
        if (paint != null) {
            val s = style
            if (s == FillStyle) {
                paint.style = Paint.Style.FILL
                return
            }
            if (s is StrokeStyle) {
                paint.style = Paint.Style.STROKE
                paint.strokeWidth = s.strokeWidth
                paint.strokeMiter = s.strokeMiter

                paint.strokeJoin = when (s.strokeJoin) {
                    0 -> Paint.Join.MITER
                    1 -> Paint.Join.ROUND
                    2 -> Paint.Join.BEVEL
                    else -> {
                        Paint.Join.MITER
                    }
                }

                paint.strokeCap = when (s.strokeCap) {
                    0 -> Paint.Cap.BUTT
                    1 -> Paint.Cap.ROUND
                    2 -> Paint.Cap.SQUARE
                    else -> {
                        Paint.Cap.BUTT
                    }
                }

                // A null path effect clears any effect the paint already had.
                paint.pathEffect = s.pathEffect?.effect
                return
            }
            // Any PaintStyle other than FillStyle or StrokeStyle ends up here.
            throwNoWhenBranch()
        }
    }
}
