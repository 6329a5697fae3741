package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** Whether the server has put the app in maintenance mode (see MaintenanceModeInterceptor). */
interface MaintenanceState {
    val state: MutableStateFlow<Boolean>
}
