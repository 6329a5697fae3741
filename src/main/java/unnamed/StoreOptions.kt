package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatcher a shared key-value store does its provider calls on. */
object StoreOptions {
    val DEFAULT: CoroutineDispatcher = Dispatchers.IO
}
