package unnamed

import kotlinx.coroutines.Dispatchers

/** The dispatcher a shared key-value store does its provider calls on. */
object StoreOptions {
    val DEFAULT: SearchScope = Dispatchers.IO
}
