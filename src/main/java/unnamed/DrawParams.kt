/*
 * Holds the density, layout direction, canvas and packed size for a draw call as public mutable
 * fields. equals and hashCode follow the current field values, so mutating an instance changes its
 * hash.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection

class DrawParams {
    @JvmField
    var density: FloatReader? = null

    @JvmField
    var layoutDirection: LayoutDirection? = null

    @JvmField
    var canvas: DrawCanvas? = null

    // Size packed into a single long.
    @JvmField
    var size: Long = 0L

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DrawParams) return false
        return density == other.density &&
            layoutDirection == other.layoutDirection &&
            canvas == other.canvas &&
            PackedSize.equalsPacked(size, other.size)
    }

    /**
     * Folds as ((d*31 + l)*31 + c)*31 + s; with every field null and size 0 the hash is 0.
     */
    override fun hashCode(): Int {
        // A null density, layoutDirection or canvas hashes to 0, as equals accepts nulls.
        var result = (density?.hashCode() ?: 0) * 31
        result = ((layoutDirection?.hashCode() ?: 0) + result) * 31
        result = ((canvas?.hashCode() ?: 0) + result) * 31
        return size.hashCode() + result
    }

    /**
     * The size is printed through PackedSize instead of as the raw long.
     */
    override fun toString(): String =
        "DrawParams(density=" + density + ", layoutDirection=" + layoutDirection + ", canvas=" + canvas +
            ", size=" + PackedSize.toPackedString(size) + ")"
}
