/*
 * Configures an Android text paint from Compose-style draw style, brush, color, shadow, decoration
 * and blend mode values. Each setter caches the last value it applied and returns early when it is
 * given an equal one. A color and a shader brush replace each other: setting a color clears the
 * cached shader fields and the paint's shader, while a shader brush clears the cached color.
 * Stroke settings, shaders and blend mode go through a PaintState that ensureDelegate creates once
 * and then reuses.
 */
package unnamed

import android.graphics.Paint
import android.graphics.Shader
import android.text.TextPaint
import androidx.compose.ui.text.style.TextDecoration

internal class ComposeTextPaint(
    flags: Int
) : TextPaint(flags) {
    private var delegate: PaintState? = null

    private var drawStyle: PaintStyle? = null

    private var shaderState: ValueState? = null
    private var shaderBrush: Brush? = null
    private var shaderSize: Size? = null

    private var color: Color? = null

    private var textDecoration: TextDecoration? = null

    private var shadow: Shadow? = null

    private var blendMode = 0

    /**
     * Sets the drawStyle according to the drawStyle in compose
     */
    fun setDrawStyle(style: PaintStyle?) {
        // A null style is ignored and leaves the previous style in place.
        if (style != null && drawStyle != style) {
            drawStyle = style
            when (style) {
                is FillStyle -> {
                    setStyle(Paint.Style.FILL)
                }

                is StrokeStyle -> {
                    // 1 selects the stroke style
                    ensureDelegate().style = 1
                    ensureDelegate().strokeWidth = style.strokeWidth
                    ensureDelegate().strokeMiter = style.strokeMiterLimit
                    ensureDelegate().strokeJoin = style.strokeJoin
                    ensureDelegate().strokeCap = style.strokeCap
                    ensureDelegate().pathEffect = style.pathEffect
                }
            }
        }
    }

    fun ensureDelegate(): PaintState {
        return delegate ?: PaintState(this).also { delegate = it }
    }

    fun setBrush(brush: Brush?, size: Size, alpha: Float) {
        when (brush) {
            null -> {
                shaderState = null
                shaderBrush = null
                shaderSize = null
                setShader(null)
            }

            is SolidColor -> {
                // The color is scaled by alpha before setColor, which also drops any cached
                // shader.
                setColor(brush.value.scaleByFraction(alpha))
            }

            is ShaderBrush -> {
                // A new shader state is made only when the brush or size differs from the cached
                // one; with an unspecified size the cached fields stay as they were.
                if (shaderBrush != brush || shaderSize == null || shaderSize != size) {
                    // 9205357640488583168 marks an unspecified size
                    if (size.packedValue != 9205357640488583168L) {
                        shaderBrush = brush
                        shaderSize = size
                        shaderState = androidx.compose.runtime.n.e { brush.createShader(size) }
                    }
                }
                ensureDelegate().setShader(shaderState?.value as Shader?)
                // Clearing the cached color lets a later setColor with the earlier color reapply
                // it instead of being skipped.
                color = null
                LockObject.applyAlpha(this, alpha)
            }
        }
    }

    fun setColor(color: Color) {
        // 16 marks an unspecified color
        if ((this.color == null || this.color != color) && color.value != 16L) {
            this.color = color
            setColor(color.toProtocol())
            shaderState = null
            shaderBrush = null
            shaderSize = null
            setShader(null)
        }
    }

    fun setShadow(shadow: Shadow?) {
        if (shadow != null && this.shadow != shadow) {
            this.shadow = shadow
            if (shadow == Shadow.None) {
                clearShadowLayer()
            } else {
                var radius = shadow.blurRadius
                // Android removes the shadow layer when the radius is 0, so a zero blur is raised
                // to the smallest positive float to keep a sharp shadow.
                if (radius == 0.0f) {
                    radius = Float.MIN_VALUE
                }
                // The offset packs two float bit patterns into one long, with x in the high 32
                // bits and y in the low 32 bits; an offset of (2f, 3f) holds the bits of 2f above
                // those of 3f.
                setShadowLayer(
                    radius,
                    Float.fromBits((shadow.offset shr 32).toInt()),
                    Float.fromBits((shadow.offset and 0xFFFFFFFFL).toInt()),
                    shadow.color.toProtocol()
                )
            }
        }
    }

    fun setTextDecoration(decoration: TextDecoration?) {
        if (decoration != null && textDecoration != decoration) {
            this.textDecoration = decoration
            // bit 1 is underline, bit 2 is line-through
            isUnderlineText = (decoration.mask or 1) == decoration.mask
            isStrikeThruText = (decoration.mask or 2) == decoration.mask
        }
    }

    fun setBlendMode(blendMode: Int) {
        // The cached mode starts at 0, so a first call with 0 does nothing.
        if (blendMode != this.blendMode) {
            ensureDelegate().setBlendMode(blendMode)
            this.blendMode = blendMode
        }
    }
}
