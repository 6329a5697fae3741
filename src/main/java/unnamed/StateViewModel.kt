/*
 * Holds a nullable SaveState in a MutableStateFlow that starts as null; setState replaces the
 * value, and observers collect the read-only state view.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class StateViewModel : CloseableRegistry() {
    val stateFlow = MutableStateFlow<SaveState?>(null)

    val state: StateFlow<SaveState?> = stateFlow.asStateFlow()

    fun setState(state: SaveState) {
        stateFlow.update { state }
    }
}
