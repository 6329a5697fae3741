/*
 * Holds one device token as an immutable value with generated equality.
 */
package unnamed

data class AsyncData(
  val deviceToken: DeviceToken,
)
