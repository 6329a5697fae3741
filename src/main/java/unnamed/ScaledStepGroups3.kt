/*
 * Holds a scale string with its step groups; toString prints ScaledStepGroups, not the class name.
 */
package unnamed

data class ScaledStepGroups3(
    val scale: String,
    val stepGroups: List<*>,
) {
    override fun toString(): String = "ScaledStepGroups(scale=$scale, stepGroups=$stepGroups)"
}
