/*
 * Pairs a scale string with its step groups, printed as ScaledStepGroups.
 */
package unnamed

data class ScaledStepGroups2(
  val scale: String,
  val stepGroup: ArrayList<StepGroupData?>
) {
  override fun toString(): String = "ScaledStepGroups(scale=$scale, stepGroup=$stepGroup)"
}
