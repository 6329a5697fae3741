package unnamed

import kotlinx.coroutines.flow.StateFlow

/** A read-only view of a state flow. */
class ReadOnlyStateFlow(flow: StateFlow<Any?>) : StateFlow<Any?> by flow
