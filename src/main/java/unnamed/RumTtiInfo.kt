/*
 * Records a scenario's duration in nanoseconds and whether it was forwarded.
 */
package unnamed

data class RumTtiInfo(
    val scenario: RumScenario,
    val durationNs: Long,
    val wasForwarded: Boolean
) {
    /**
     * Prints under the label RumTTIDInfo rather than the class name.
     */
    override fun toString(): String {
        return "RumTTIDInfo(scenario=" + scenario + ", durationNs=" + durationNs + ", wasForwarded=" + wasForwarded + ")"
    }
}
