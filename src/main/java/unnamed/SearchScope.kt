package unnamed

import kotlinx.coroutines.CoroutineDispatcher

/** The dispatcher that the subauth clients run their work on. */
typealias SearchScope = CoroutineDispatcher
