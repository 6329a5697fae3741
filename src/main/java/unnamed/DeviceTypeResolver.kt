/*
 * Chooses a device type string for an event, preferring the event's own metadata over the
 * resolver's metadata.
 */
package unnamed

import com.peltador.android.eventtracker.eventgate.envelope.NativeAppUser
import com.peltador.android.eventtracker.model.Event
import com.peltador.android.eventtracker.model.Metadata

internal class DeviceTypeResolver(val metadata: Metadata) {
    fun resolveDeviceType(event: Event): String {
        val eventDeviceType = event.metadata?.deviceType ?: metadata.deviceType
        // Both "mobile" and a missing value become "smartphone"; any other value such as "tablet"
        // passes through unchanged.
        return when (eventDeviceType) {
            "mobile", null -> "smartphone"
            else -> eventDeviceType
        }
    }

    companion object {
        val DEFAULT_USER = NativeAppUser()
    }
}
