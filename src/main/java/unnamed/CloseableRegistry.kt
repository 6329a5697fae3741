/*
 * Keeps AutoCloseable resources in a CloseableStore, keyed by string, and closes them once the
 * owner is cleared. addCloseable and getCloseable touch the key map only under the store's lock.
 * closeAll sets isCleared first, so anything added afterwards is closed immediately instead of
 * stored. onCleared runs on every closeAll call, even a repeated one.
 */
package unnamed

public abstract class CloseableRegistry {
    val closeables: CloseableStore? = CloseableStore()

    fun addCloseable(key: String, closeable: AutoCloseable) {
        val closeables = this.closeables
        if (closeables == null) return
        if (closeables.isCleared) {
            CloseableStore.closeSafely(closeable)
            return
        }
        var oldCloseable: AutoCloseable?
        synchronized(closeables.lock) {
            oldCloseable = closeables.keyToCloseables.put(key, closeable)
        }
        // The value that this key previously held is closed only after the lock is released.
        CloseableStore.closeSafely(oldCloseable)
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : AutoCloseable> getCloseable(key: String): T? {
        val closeables = this.closeables ?: return null
        var result: AutoCloseable?
        synchronized(closeables.lock) {
            result = closeables.keyToCloseables.get(key)
        }
        return result as T?
    }

    fun closeAll() {
        val closeables = this.closeables
        if (closeables != null && !closeables.isCleared) {
            // The flag is set before the lock is taken, so concurrent addCloseable calls may start
            // closing their argument at once.
            closeables.isCleared = true
            synchronized(closeables.lock) {
                for (closeable in closeables.keyToCloseables.values) {
                    CloseableStore.closeSafely(closeable)
                }
                for (closeable in closeables.unkeyedCloseables) {
                    CloseableStore.closeSafely(closeable)
                }
                closeables.unkeyedCloseables.clear()
            }
        }
        onCleared()
    }

    open fun onCleared() {}
}
