package unnamed

/** A vertical range of the printed page, in view pixels, that a page break must not cut through. */
data class VerticalSpan(val top: Int, val bottom: Int)
