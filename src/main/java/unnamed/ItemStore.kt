/*
 * Suspending storage contract for StoredEntry items looked up by string key; saveItem upserts when
 * shouldAdd is true and removes otherwise.
 */
package unnamed

interface ItemStore {
    suspend fun findByKey(key: String): StoredEntry?

    suspend fun upsert(item: StoredEntry)

    suspend fun remove(item: StoredEntry)

    suspend fun upsertAll(items: Set<StoredEntry>)

    suspend fun clear()

    suspend fun saveItem(item: StoredEntry, shouldAdd: Boolean) {
        if (shouldAdd) {
            upsert(item)
        } else {
            remove(item)
        }
    }
}
