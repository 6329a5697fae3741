package unnamed

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Which recipes are in the user's recipe box, one state per recipe (unsaved until saved). */
class SavedStore : SaveStateProvider {
    private val states = ConcurrentHashMap<Long, MutableStateFlow<Boolean>>()

    private val changes = MutableSharedFlow<Long>(extraBufferCapacity = 64)

    private fun state(id: Long) = states.getOrPut(id) { MutableStateFlow(false) }

    /** The id of each recipe that is saved or unsaved from now on. */
    fun saves(): Flow<Long> = changes

    fun isSaved(id: Long): StateFlow<Boolean> = state(id)

    override fun observeSaveState(recipeId: Long): StateFlow<Boolean> = isSaved(recipeId)

    fun save(id: Long, onDone: (Boolean) -> Unit) {
        state(id).value = true
        changes.tryEmit(id)
        onDone(true)
    }

    fun unsave(id: Long, onDone: (Boolean) -> Unit) {
        state(id).value = false
        changes.tryEmit(id)
        onDone(true)
    }

    /** Hands the block the state the recipe is toggled to. */
    fun toggleRecipe(id: Long, block: (Boolean) -> Unit) = block(!isSaved(id).value)
}
