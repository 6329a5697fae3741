package unnamed

import kotlinx.coroutines.flow.StateFlow

/** Whether each recipe is in the user's recipe box. */
interface SaveStateProvider {
    fun observeSaveState(recipeId: Long): StateFlow<Boolean>
}
