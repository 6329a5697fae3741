package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/**
 * Stand-in for the ad library's event source (the ad SDK and ad server are not rebuilt): the app
 * builds it with no streams, as it serves no ads, so neither of its event streams ever emits.
 */
class AdObserver @JvmOverloads constructor(
    @JvmField val primaryEvents: Flow<BaseVideoEvent> = emptyFlow(),
    @JvmField val secondaryEvents: Flow<BaseVideoEvent> = emptyFlow(),
)
