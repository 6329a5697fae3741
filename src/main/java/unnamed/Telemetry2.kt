/*
 * Holds a telemetry payload's optional device and OS, its message, and extra properties kept in
 * insertion order. toString prints it under the name Telemetry.
 */
package unnamed

data class Telemetry2(
    val device: Device3?,
    val os: TelemetryOs?,
    val message: String,
    val additionalProperties: LinkedHashMap<String, Any?>,
) {
    override fun toString(): String =
        "Telemetry(device=$device, os=$os, message=$message, additionalProperties=$additionalProperties)"

    companion object {
        @JvmField
        val PROPERTY_NAMES = arrayOf("device", "os", "type", "status", "message")
    }
}
