/*
 * Keeps a loading flag, starting at false, and exposes it as a read-only StateFlow.
 */
package unnamed

import kotlinx.coroutines.flow.asStateFlow

class BooleanFlowHolder : CloseableRegistry() {

    val loadingState = StateFlowFactory.createStateFlow(false)
    val loadingFlow = loadingState.asStateFlow()
}
