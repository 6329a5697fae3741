package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/** The manager UserStateManagerProvider hands out when there is no user state to sync: it raises nothing. */
object NoOpUserStateManager : UserStateManager {
    override fun messages(): Flow<Any?> = emptyFlow()
}
