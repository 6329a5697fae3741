/*
 * Telemetry record with optional device, OS and error, a required message and insertion-ordered
 * extra properties.
 */
package unnamed

import java.util.LinkedHashMap

data class Telemetry(

    val device: TelemetryDevice?,

    val os: TelemetryOs?,

    val message: String,

    val error: TelemetryError?,

    val additionalProperties: LinkedHashMap<String, Any?>,
) {
    companion object {
        val keys: Array<String> = arrayOf("device", "os", "type", "status", "message", "error")
    }
}
