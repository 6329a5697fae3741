/*
 * Modifier element that builds an IntrinsicSizeNode from its policy and, on update, swaps in a
 * different policy and invalidates the node's measurements.
 */
package unnamed

/**
 * Modifier element that creates and updates an [IntrinsicSizeNode].
 */
internal class IntrinsicSizeElement(
    val intrinsics: IntrinsicMeasurePolicy,
    val configure: Function1<InspectorInfoScope, Unit>
) : ModifierNodeElement<IntrinsicSizeNode>() {

    override fun create(): IntrinsicSizeNode {
        return IntrinsicSizeNode(intrinsics)
    }

    override fun update(node: IntrinsicSizeNode) {
        val newIntrinsics = intrinsics
        // An equal policy leaves the node untouched, so no remeasurement is requested.
        if (newIntrinsics != node.intrinsics) {
            node.intrinsics = newIntrinsics
            node.invalidateMeasurements()
        }
    }

    /**
     * Only intrinsics takes part in equality and hashing; configure does not.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IntrinsicSizeElement) return false
        val that = other
        return that.intrinsics == intrinsics
    }

    override fun hashCode(): Int {
        return intrinsics.hashCode()
    }
}
