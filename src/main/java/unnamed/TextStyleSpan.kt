/*
 * Character span that, each time text is drawn, switches the TextPaint between fill and stroke
 * according to a DrawStyleSpec, copying the stroke's width, miter, join, cap and path effect.
 */
package unnamed

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance

class TextStyleSpan(
    @JvmField val style: DrawStyleSpec
) : CharacterStyle(), UpdateAppearance {
    override fun updateDrawState(textPaint: TextPaint?) {
        // A null paint is left untouched.
        if (textPaint != null) {
            if (style == FillStyle) {
                textPaint.style = Paint.Style.FILL
            } else if (style is StrokeStyle) {
                val stroke = style as StrokeStyle
                textPaint.style = Paint.Style.STROKE
                textPaint.strokeWidth = stroke.width
                textPaint.strokeMiter = stroke.miter
                // Join and cap codes 0 to 2 map in order to the Paint enums; any other code falls
                // back to MITER or BUTT.
                val join = when (stroke.join) {
                    0 -> Paint.Join.MITER
                    1 -> Paint.Join.ROUND
                    2 -> Paint.Join.BEVEL
                    else -> Paint.Join.MITER
                }
                textPaint.strokeJoin = join
                val cap = when (stroke.cap) {
                    0 -> Paint.Cap.BUTT
                    1 -> Paint.Cap.ROUND
                    2 -> Paint.Cap.SQUARE
                    else -> Paint.Cap.BUTT
                }
                textPaint.strokeCap = cap
                // A null path effect clears any effect already set on the paint.
                textPaint.pathEffect = stroke.pathEffect?.nativeEffect
            } else {
                ThrowHelpers.noWhenBranch()
            }
        }
    }
}
