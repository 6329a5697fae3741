package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatcher on which the support email listener follows the user's state. */
object SupportEmailDependencies {
    @JvmStatic
    fun create(): CoroutineDispatcher = Dispatchers.Default
}
