package unnamed

import com.peltador.subauth.ui.analytics.InAppMessageAnalyticsEvent
import kotlinx.coroutines.flow.Flow

/**
 * The sign-in UI's event streams that SubauthAnalyticsHelper forwards to the app's analytics.
 */
interface EventStreams {
    fun accountDeleteEvents(): Flow<AccountDeleteEvent>

    fun inAppMessageEvents(): Flow<InAppMessageAnalyticsEvent>
}
