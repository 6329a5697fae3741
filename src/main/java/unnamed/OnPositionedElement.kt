/*
 * Compose modifier element that creates an InsetsListenerView node and keeps that node's measure
 * lambda up to date. Equality and hashing depend only on the onMeasured reference.
 */
package unnamed

internal class OnPositionedElement(
    val onPositioned: (PositionedInfo) -> Unit,
    val onMeasured: (StateHolder6) -> IntrinsicMeasurePolicy
) :
    ModifierNodeElement<InsetsListenerView>() {
    override fun create() =
        InsetsListenerView(ComposeUtils.EMPTY_POOL).also { it.insetsProvider = onMeasured }

    override fun update(node: InsetsListenerView) {
        val prov = node.insetsProvider
        // The check is by reference, so any new lambda instance triggers a recompute. The node is
        // re-measured only when a holder exists and the result differs.
        if (prov !== onMeasured) {
            node.insetsProvider = onMeasured
            node.insetsHolder?.let {
                val nm = onMeasured(it)
                if (nm != node.measureResult) {
                    node.measureResult = nm
                    node.invalidateMeasure()
                }
            }
        }
    }

    override fun equals(other: Any?) = this === other || (other is OnPositionedElement &&
            onMeasured === other.onMeasured)

    override fun hashCode() = onMeasured.hashCode()
}
