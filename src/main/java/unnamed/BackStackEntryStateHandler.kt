package unnamed

import java.lang.ref.WeakReference
import java.util.UUID
import androidx.lifecycle.ViewModel

class BackStackEntryStateHandler(
    handle: SavedStateStore,
) : ViewModel() {
    /**
     * Must be assigned before onCleared runs. Otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var saveableStateHolderRef: StateHolderRef<WeakReference<SaveableStateHolder>>

    // Reuses the key stored in the handle, or creates and stores a new one.
    val backStackEntryKey: String =
        handle.get<String>(SaveableKey) ?: UUID.randomUUID().toString().also {
            handle.set(it, SaveableKey)
        }

    /**
     * If the holder was already collected, no state is removed, but the reference is still
     * cleared.
     */
    override fun onCleared() {
        // Drop the state saved for this back stack entry.
        saveableStateHolderRef.ref.get()?.removeState(backStackEntryKey)
        saveableStateHolderRef.ref.clear()
    }

    companion object {
        private const val SaveableKey = "SaveableStateHolder_BackStackEntryKey"
    }
}
