package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * The recipe user-state manager (saves, cooks, ratings of the signed-in user). Only the members
 * that built code calls are declared; RealUserStateManager, which overrides the rest, is not
 * built yet.
 */
interface UserStateManager {
    /** The in-app messages the manager raises while it syncs the user's state. */
    fun messages(): Flow<Any?>
}
