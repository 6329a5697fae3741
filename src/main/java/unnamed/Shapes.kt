/*
 * Immutable set of eight corner shapes, each defaulting to the matching ShapeValues entry.
 */
package unnamed

data class Shapes(
    val extraSmall: CornerShape = ShapeValues.extraSmall,
    val small: CornerShape = ShapeValues.small,
    val medium: CornerShape = ShapeValues.medium,
    val large: CornerShape = ShapeValues.large,
    val extraLarge: CornerShape = ShapeValues.extraLarge,
    val largeIncreased: CornerShape = ShapeValues.largeIncreased,
    val extralargeIncreased: CornerShape = ShapeValues.extraLargeIncreased,
    val extraExtraLarge: CornerShape = ShapeValues.extraExtraLarge
) {
    /**
     * Replaces the data class default and names all eight properties with their values.
     */
    override fun toString(): String =
        "Shapes(extraSmall=" + extraSmall + ", small=" + small + ", medium=" + medium + ", large=" + large +
            ", largeIncreased=" + largeIncreased + ", extraLarge=" + extraLarge +
            ", extralargeIncreased=" + extralargeIncreased + ", extraExtraLarge=" + extraExtraLarge + ")"
}
