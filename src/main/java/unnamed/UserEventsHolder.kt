package unnamed

import com.peltador.cooking.common.models.CookingAppUser
import kotlinx.coroutines.flow.StateFlow

/**
 * The stream of users; state holds the latest one.
 */
class UserEventsHolder(val state: StateFlow<CookingAppUser>) : StateFlow<CookingAppUser> by state
