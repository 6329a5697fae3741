package unnamed

import kotlinx.coroutines.flow.StateFlow

/** Whether the device has a network with internet access: as a state to observe and checked now. */
interface ConnectivityObserver {
    val connected: StateFlow<Boolean>

    fun isConnected(): Boolean
}
