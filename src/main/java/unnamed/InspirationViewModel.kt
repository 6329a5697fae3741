package unnamed

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The inspiration tab's state: the save outcome that the home activity hands over while the tab is
 * shown (HomeActivity sends organize results here instead of to its own snackbar presenter), held
 * until the tab shows or dismisses it, and whether the tab waits for its content.
 */
class InspirationViewModel : ViewModel() {
    private val selectionState = MutableStateFlow<SaveState?>(null)

    /** The save outcome waiting to be shown on the tab; null when there is none. */
    val selectionFlow: StateFlow<SaveState?> = selectionState

    /** Compose state, so the tab recomposes when it changes; the pager shows while it is false. */
    var isTOTM12sPending by mutableStateOf(false)

    var selection: SaveState?
        get() = selectionState.value
        set(value) {
            selectionState.value = value
        }

    fun onOrganizeResult(result: SaveState) {
        selection = result
    }
}
