/*
 * Holds a density and packed constraints for a box's content scope, and applies an alignment by
 * appending child placement data to a modifier. Equality and hashing use both fields, comparing
 * constraints through PackedConstraints.
 */
package unnamed

class BoxWithConstraintsScopeImpl(
    density: ScaledDensity,
    @JvmField
    val constraints: Long,
) : ModifierWrapper {
    @JvmField
    val density: PixelDensity = density

    override fun applyModifier(modifier: UiModifier, alignment: ChildAlignment): UiModifier =
        modifier.then(ChildPlacementData(alignment, false, androidx.compose.ui.platform.s.a()))

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BoxWithConstraintsScopeImpl) return false

        return density == other.density && PackedConstraints.areEqual(constraints, other.constraints)
    }

    override fun hashCode(): Int {
        val result = density.hashCode() * 31
        return constraints.hashCode() + result
    }

    override fun toString(): String {
        return "BoxWithConstraintsScopeImpl(density=" + density + ", constraints=" + PackedConstraints.describe(constraints) + ")"
    }
}
