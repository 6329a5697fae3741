/*
 * Returns a measured item's alignment position by looking up the stored alignment line.
 */
package unnamed

data class AlignmentLineValue(val alignmentLine: ComposeBlockHolder) : LineAlignmentBase() {
    override fun MeasuredItem.measureAlignment(): Int {
        return this.positionOf(alignmentLine)
    }

    override fun toString(): String = "Value(alignmentLine=$alignmentLine)"
}
