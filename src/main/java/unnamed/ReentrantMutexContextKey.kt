package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * Coroutine context key for a given mutex; two keys are equal when they hold the same mutex.
 */
class ReentrantMutexContextKey(val mutex: MutexLock) :
    CoroutineContext.Key<CoroutineContext.Element> {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReentrantMutexContextKey) return false
        // Equal mutexes give equal keys, so a new key for the same mutex finds an element stored
        // under another key.
        if (mutex != other.mutex) return false
        return true
    }

    /**
     * Kept consistent with equals, which compares only the mutex.
     */
    override fun hashCode(): Int = mutex.hashCode()

    override fun toString(): String = "ReentrantMutexContextKey(mutex=$mutex)"
}
