package unnamed

import kotlinx.coroutines.flow.StateFlow

/** The user's regi targeting data: the last loaded, its updates, and a new load. */
interface TargetingDataSource {
    fun currentState(): TargetingData?
    fun observeState(): StateFlow<TargetingData?>
    /**
     * Suspending, so it can only be called from a coroutine. With [removeSavedData], a failed
     * load also clears the saved data.
     */
    suspend fun refresh(removeSavedData: Boolean)
}
