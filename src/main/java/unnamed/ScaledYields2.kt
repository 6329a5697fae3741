/*
 * Pairs a scale with its yield; toString labels yieldAmount as yield.
 */
package unnamed

public data class ScaledYields(
    val scale: String,
    val yieldAmount: String
) {
    override fun toString(): String =
        """ScaledYields(scale=$scale, yield=$yieldAmount)"""
}
