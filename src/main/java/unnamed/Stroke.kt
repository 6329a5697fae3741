/*
 * Stroke paint style made of a width, a miter limit, integer cap and join codes, and an optional
 * path effect. It provides value equality and a toString that names the codes.
 */
package unnamed

class Stroke(
    val width: Float,
    val miter: Float = 4.0f,
    val cap: Int = 0,
    val join: Int = 0,
    val pathEffect: PathEffectSpec? = null
) : PaintStyle() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Stroke) return false
        else {
            if (this.width == other.width &&
                this.miter == other.miter &&
                this.cap == other.cap &&
                this.join == other.join
            ) {
                if (pathEffect != other.pathEffect) return false
                else return true
            } else {
                return false
            }
        }
    }

    override fun hashCode(): Int {
        var result = width.hashCode()
        result = result * 31 + miter.hashCode()
        val capInt = cap
        result = result * 31 + capInt
        result = result * 31 + join.hashCode()
        // A null pathEffect hashes to 0 through Kotlin's nullable hashCode extension.
        val effectHash = pathEffect.hashCode()
        result = result * 31 + effectHash
        return result
    }

    override fun toString(): String {
        // Codes 0 to 2 map to names, and any other code prints "Unknown". For example, cap 1 with
        // join 2 prints "cap=Round, join=Bevel". equals still compares the raw integer codes.
        val capStr = when (cap) {
            0 -> "Butt"
            1 -> "Round"
            2 -> "Square"
            else -> "Unknown"
        }
        val joinStr = when (join) {
            0 -> "Miter"
            1 -> "Round"
            2 -> "Bevel"
            else -> "Unknown"
        }
        return "Stroke(" + "width=" + width + ", " + "miter=" + miter + ", " + "cap=" + capStr + ", " + "join=" + joinStr + ", " + "pathEffect=" + pathEffect + ')'
    }
}
