package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** The app's one maintenance flag; it starts off until a response turns it on. */
class MaintenanceStateImpl : MaintenanceState {
    override val state = MutableStateFlow(false)
}
