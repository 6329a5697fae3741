package com.peltador.purrui.ui

import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.ShapeDrawable

/**
 * Creates a linear gradient shader with the given colours and stop positions between the start and end points.
 */
class GradientShaderFactory(
    private val startX: Float,
    private val startY: Float,
    private val endX: Float,
    private val endY: Float,
    private val colors: Pair<IntArray, FloatArray>
) : ShapeDrawable.ShaderFactory() {
    /**
     * This is called on every bounds change. The coordinates are fixed, so width and height are
     * ignored, and MIRROR reflects the colours past the end point.
     */
    override fun resize(width: Int, height: Int): Shader {
        return LinearGradient(
            startX,
            startY,
            endX,
            endY,
            colors.first,
            colors.second,
            Shader.TileMode.MIRROR
        )
    }
}
