package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * The recipe user-state manager (saves, cooks, ratings of the signed-in user), with the members
 * that RealUserStateManager overrides and the built code calls. A save, cook or rating changes the
 * state at once and goes to the server; a change that the server refuses is put back. The home and
 * topic mappers read it as a SaveStateProvider (the saved state of each recipe).
 */
interface UserStateManager : SaveStateProvider {
    /** The in-app messages the manager raises while it syncs the user's state. */
    fun messages(): Flow<Any?>

    /** The id of each recipe whose change the server took. */
    fun remoteUpdates(): Flow<Long>

    fun save(recipeId: Long, callback: ((Boolean) -> Unit)?)

    fun unsave(recipeId: Long, callback: ((Boolean) -> Unit)?)

    fun rate(recipeId: Long, rating: Int)

    fun unrate(recipeId: Long)

    fun toggleCooked(recipeId: Long)

    fun observeSaved(recipeId: Long): StateFlow<Boolean>

    fun observeCooked(recipeId: Long): StateFlow<Boolean>

    fun observeState(recipeId: Long): StateFlow<RecipeUserState>

    /** Syncs with the server (the app comes to the foreground). */
    fun resume()

    fun pause()

    override fun observeSaveState(recipeId: Long): StateFlow<Boolean> = observeSaved(recipeId)
}
