package unnamed

import com.peltador.cooking.common.models.Mappable
import com.peltador.cooking.integrations.subauth.CookingSubAuthClient

/** Describes the current user for the events sent to the event tracker. */
class EventTrackerUserGenerator(private val subAuthClient: CookingSubAuthClient) {
    fun generate(): Mappable {
        val user = subAuthClient.currentUser()
        return Mappable("logged_in" to user.isLoggedIn(), "subscriber" to user.canViewContent())
    }
}
