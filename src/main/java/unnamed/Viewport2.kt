/*
 * Holds a width and height as any Number; toString prints the name Viewport.
 */
package unnamed

data class Viewport2(
    val width: Number,
    val height: Number
) {
    override fun toString(): String {
        return "Viewport(width=$width, height=$height)"
    }
}
