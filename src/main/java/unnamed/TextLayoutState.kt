/*
 * Holds the inputs of a text layout and a dirty flag; update compares new inputs with the stored
 * ones and raises the flag when any of them differs.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.LayoutDirection

class TextLayoutState(
    layoutDirection: LayoutDirection,
    density: FloatReader,
    textStyle: fj3,
    style: bma,
    payload: Any?,
) {
    var layoutDirection = layoutDirection
    var density = density
    /**
     * The constructor's textStyle goes to resolver and its style goes to textStyle.
     */
    var resolver = textStyle
    var textStyle = style
    var payload = payload

    /**
     * Starts true; nothing here sets it back to false.
     */
    val dirty =
        mutableStateOf(true)

    /**
     * Computed once from the initial inputs; update leaves it unchanged.
     */
    var cacheKey: Long = TextLayoutMetrics.computeKey(style, density, textStyle)

    fun update(
        layoutDirection: LayoutDirection = this.layoutDirection,
        density: FloatReader = this.density,
        textStyle: bma = this.textStyle,
        newResolver: fj3 = this.resolver,
        newPayload: Any? = this.payload,
    ) {
        if (layoutDirection != this.layoutDirection ||
            density != this.density ||
            newResolver != resolver ||
            textStyle != this.textStyle
        ) {
            this.layoutDirection = layoutDirection
            this.density = density
            resolver = newResolver
            this.textStyle = textStyle
            dirty.value = true
        } else if (newPayload != payload) {
            payload = newPayload
            dirty.value = true
        }
    }
}
