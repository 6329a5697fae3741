/*
 * Describes a box's look and layout as an immutable Shape: a label, style entries, a column count,
 * optional fill and stroke brushes, float sizes for elevation, stroke, corners, padding and
 * margins, a line limit and a gravity value. Equality works by value. equals and hashCode both
 * cover all fourteen constructor properties, so two separately built styles that hold the same
 * values compare equal.
 */
package unnamed

class BoxStyle(
    val label: String,
    val entries: List<StyleEntry>,
    val columns: Int,
    val fillBrush: Brush2?,
    val elevation: Float,
    val strokeBrush: Brush2?,
    val strokeWidth: Float,
    val cornerRadius: Float,
    val maxLines: Int,
    val gravity: Int,
    val padding: Float,
    val marginStart: Float,
    val marginTop: Float,
    val marginEnd: Float
) : Shape() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null) return false
        // Matching on the exact runtime class, rather than using is, keeps an object of any other
        // class unequal even when it has the same properties.
        if (javaClass != other.javaClass) return false
        other as BoxStyle
        if (label != other.label) return false
        if (fillBrush != other.fillBrush) return false
        if (elevation != other.elevation) return false
        if (strokeBrush != other.strokeBrush) return false
        if (strokeWidth != other.strokeWidth) return false
        if (cornerRadius != other.cornerRadius) return false
        if (maxLines != other.maxLines) return false
        if (gravity != other.gravity) return false
        if (padding != other.padding) return false
        if (marginStart != other.marginStart) return false
        if (marginTop != other.marginTop) return false
        if (marginEnd != other.marginEnd) return false
        if (columns != other.columns) return false
        // The list check walks the entries element by element, so it runs last, only after every
        // scalar property has already matched.
        if (entries != other.entries) return false
        return true
    }

    override fun hashCode(): Int {
        var result = label.hashCode()
        result = HashCombiner.combine(result * 31, 31, entries)
        // A null brush adds 0 before the multiply, so a style with no fill or stroke still hashes
        // the same way each time.
        result = (result + (fillBrush?.hashCode() ?: 0)) * 31
        result = HashUtils.mixFloat(elevation, result, 31)
        result = (result + (strokeBrush?.hashCode() ?: 0)) * 31
        result = HashUtils.mixFloat(strokeWidth, result, 31)
        result = HashUtils.mixFloat(cornerRadius, result, 31)
        result = StringUtils2.mixInt(maxLines, result, 31)
        result = StringUtils2.mixInt(gravity, result, 31)
        result = HashUtils.mixFloat(padding, result, 31)
        result = HashUtils.mixFloat(marginStart, result, 31)
        result = HashUtils.mixFloat(marginTop, result, 31)
        result = HashUtils.mixFloat(marginEnd, result, 31)
        // columns is added with no multiply after it, which ends the chain.
        result = result + columns.hashCode()
        return result
    }
}
