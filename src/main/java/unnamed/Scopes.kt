package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The app's internal coroutine context for work that lasts as long as the process (the ad event
 * tracker runs in it); one failed child does not cancel the others.
 */
object Scopes {
    val scope: CoroutineContext = SupervisorJob() + Dispatchers.Default
}
