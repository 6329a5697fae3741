/*
 * Suspending access to CacheEntry rows by key, a full load, and a Flow of all entries.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

interface CacheDao {
    suspend fun findByKey(key: String): CacheEntry?
    suspend fun upsert(cacheEntity: CacheEntry)
    suspend fun deleteByKey(key: String)
    suspend fun loadAll(): List<CacheEntry>
    fun asFlow(): Flow<List<CacheEntry>>
}
