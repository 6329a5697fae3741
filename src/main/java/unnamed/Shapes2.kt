/*
 * Holds three corner shapes and compares, hashes and prints them by value.
 */
package unnamed

class Shapes2 (
    val small: CornerShape,
    val medium: CornerShape,
    val large: CornerShape
) {
    /**
     * The no-argument form uses ew8.b(4.0f) for small and medium and ew8.b(0.0f) for large.
     */
    constructor() : this(
        ew8.b(4.0f),
        ew8.b(4.0f),
        ew8.b(0.0f),
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Shapes2) return false
        return small == other.small &&
                medium == other.medium &&
                large == other.large
    }

    override fun hashCode(): Int {
        var result = small.hashCode()
        result = 31 * result + medium.hashCode()
        result = 31 * result + large.hashCode()
        return result
    }

    override fun toString(): String {
        return "Shapes(small=$small, medium=$medium, large=$large)"
    }
}
