/*
 * Derives a read-only StateFlow from another without a coroutine scope.
 */
package unnamed

import kotlinx.coroutines.flow.StateFlow

object StateFlowMappers {
    /** A read-only state flow of [transform] applied to [source]'s current value, following its changes. */
    fun <T, R> mapState(source: StateFlow<T>, transform: (T) -> R): StateFlow<R> = object : StateFlow<R> {
        // Calls transform again on every read; nothing is cached.
        override val value: R get() = transform(source.value)
        override val replayCache: List<R> get() = listOf(value)
        override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<R>): Nothing {
            var first = true
            var last: R? = null
            source.collect {
                val mapped = transform(it)
                // The first value always passes, later ones only when changed: source 1, 2, 3 with
                // it / 2 emits 0, 1.
                if (first || mapped != last) {
                    first = false
                    last = mapped
                    collector.emit(mapped)
                }
            }
        }
    }
}
