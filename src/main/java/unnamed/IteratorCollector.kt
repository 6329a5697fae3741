/*
 * Abstract sink taking values singly through emit or from iterators.
 */
package unnamed

import kotlin.coroutines.Continuation

abstract class IteratorCollector<T> {

    abstract suspend fun emitAll(iterator: Iterator<T>)

    abstract fun emit(continuation: Continuation<*>, value: Any?)
}
