package unnamed

typealias AppDispatcher = kotlinx.coroutines.CoroutineDispatcher
