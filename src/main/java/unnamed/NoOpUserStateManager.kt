package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow

/**
 * The manager UserStateManagerProvider hands out when there is no user state to sync (no user is
 * logged in): it raises nothing, holds no state and refuses each change.
 */
object NoOpUserStateManager : UserStateManager {
    private val empty = MutableStateFlow(RecipeUserState())
    private val no = MutableStateFlow(false)

    override fun messages(): Flow<Any?> = emptyFlow()

    override fun remoteUpdates(): Flow<Long> = emptyFlow()

    override fun save(recipeId: Long, callback: ((Boolean) -> Unit)?) { callback?.invoke(false) }

    override fun unsave(recipeId: Long, callback: ((Boolean) -> Unit)?) { callback?.invoke(false) }

    override fun rate(recipeId: Long, rating: Int) = Unit

    override fun unrate(recipeId: Long) = Unit

    override fun toggleCooked(recipeId: Long) = Unit

    override fun observeSaved(recipeId: Long): StateFlow<Boolean> = no

    override fun observeCooked(recipeId: Long): StateFlow<Boolean> = no

    override fun observeState(recipeId: Long): StateFlow<RecipeUserState> = empty

    override fun resume() = Unit

    override fun pause() = Unit
}
