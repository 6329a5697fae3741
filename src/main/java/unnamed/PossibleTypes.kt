/*
 * Condition term holding a set of type names, printed with a BPossibleTypes label.
 */
package unnamed

data class PossibleTypes(
    val possibleTypes: Set<String>
) : ConditionTerm() {
    override fun toString(): String {
        return "BPossibleTypes(possibleTypes=" + possibleTypes + ")"
    }
}
