/*
 * Paints with a shader that the subclass creates and that is cached per size. applyTo rebuilds the
 * shader through createShader only when no holder exists or the size has changed. It then sets
 * black color, the shader and alpha on the paint, each only when it differs.
 */
package unnamed

import android.graphics.Shader

abstract class CachedShaderBrush : PaintBrush() {

    var shaderHolder: ValueBox? = null

    // packed "unspecified" size sentinel
    var cachedSize: Long = 9205357640488583168L

    final override fun applyTo(alpha: Float, size: Long, paint: PaintState) {
        var shaderHolder = this.shaderHolder
        if (shaderHolder == null || !PackedSize.areEqual(cachedSize, size)) {
            // An empty size clears the cache and resets the sentinel, so the paint's shader
            // becomes null and the next non-empty size forces a rebuild.
            if (PackedSize.isEmpty(size)) {
                this.shaderHolder = null
                this.cachedSize = 9205357640488583168L
                shaderHolder = null
            } else {
                shaderHolder = this.shaderHolder
                if (shaderHolder == null) {
                    // The holder is reused once made, and only its value is replaced.
                    shaderHolder = ValueBox()
                    this.shaderHolder = shaderHolder
                }
                shaderHolder.value = createShader(size)
                this.shaderHolder = shaderHolder
                this.cachedSize = size
            }
        }

        val color = paint.getColor()
        val black = PackedColor.BLACK
        if (!PackedColor.areEqual(color, black)) {
            paint.setColor(black)
        }

        if (paint.getShader() != (shaderHolder?.value as Shader?)) {
            paint.setShader(shaderHolder?.value as Shader?)
        }

        if (paint.getAlpha() == alpha) {
            return
        }
        paint.setAlpha(alpha)
    }

    abstract fun createShader(size: Long): Shader
}
