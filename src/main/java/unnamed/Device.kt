/*
 * Holds hardware facts about a device, each of which may be null.
 */
package unnamed

data class Device(
  val architecture: String?,
  val brand: String?,
  val model: String?,
  val logicalCpuCount: Int?,
  val totalRam: Number?,
  val isLowRam: Boolean?
)
