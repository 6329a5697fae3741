package unnamed

import kotlin.coroutines.CoroutineContext

/** The context PurrLoginManager runs its collectors in. */
typealias DispatcherContext = CoroutineContext
