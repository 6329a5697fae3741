/*
 * Pairs a width and height SizeDimension; UNSPECIFIED sets both to Unspecified, and toString
 * prints both.
 */
package unnamed

data class Size(
    val width: SizeDimension,
    val height: SizeDimension
) {
    companion object {
        val UNSPECIFIED = Size(
            width = SizeDimension.Unspecified,
            height = SizeDimension.Unspecified
        )
    }

    override fun toString(): String {
        return "Size(width=$width, height=$height)"
    }
}
