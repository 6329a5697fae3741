/*
 * Copies the first row of a local user cookie table into a shared cross-app key-value entry, at
 * most once. runIfNeeded first reads the seed key and stops if any value is there. Otherwise it
 * reads email, regiId, cookie and timestamp on the given dispatcher, turns them into a JSON
 * StringEntry and writes it with a compare-and-set that expects version 0. The Boolean result
 * tells the caller whether the migration must be tried again later.
 */
package com.peltador.android.subauth.core.auth.provider.crossapp.migration

import kotlinx.coroutines.CoroutineDispatcher
import com.peltador.android.sharedkeyvalue.internal.DefaultCrossAppKeyValueStore
import com.peltador.android.subauth.core.auth.provider.crossapp.CrossAppLoginBlob
import kotlinx.coroutines.withContext
import unnamed.CasResult
import unnamed.GsonWrapper
import unnamed.Logger
import unnamed.StringEntry
import unnamed.UserCookieQueries

internal class CrossAppLoginMigration(
    private val keyValueStore: DefaultCrossAppKeyValueStore,
    private val seedKey: String,
    private val gson: GsonWrapper,
    private val userCookieQueries: UserCookieQueries,
    private val dispatcher: CoroutineDispatcher,
) {

    /**
     * @return true if the migration did not need to be run, or was successfully seeded.  False if the migration needs to be
     * run again
     */
    suspend fun runIfNeeded(): Boolean {
        return try {
            // if the key is already present, we don't need to migrate.
            val currentValue = keyValueStore.readValue(seedKey)
            // Any stored value, whatever its content, counts as already seeded.
            if (currentValue != null) {
                return true
            }

            val cursorBlob = withContext(dispatcher) {
                // Only the first row is read; a null cursor or an empty table both fall through to
                // null, and use closes the cursor either way.
                userCookieQueries.queryCookieRows()?.use { cursor ->
                    if (cursor.moveToFirst()) {
                        val email = cursor.getString(cursor.getColumnIndexOrThrow("email"))
                        val regiId = cursor.getString(cursor.getColumnIndexOrThrow("regiId"))
                        val cookie = cursor.getString(cursor.getColumnIndexOrThrow("nytsCookie"))
                        val timestamp = cursor.getLong(cursor.getColumnIndexOrThrow("timestamp"))
                        // A row without regiId or cookie is treated as nothing to migrate, while
                        // email is passed through as read.
                        if (regiId.isNullOrEmpty() || cookie.isNullOrEmpty()) {
                            return@withContext null
                        }
                        return@withContext CrossAppLoginBlob(
                            email = email,
                            regiId = regiId,
                            nytsCookie = cookie,
                            timestamp = timestamp
                        )
                    }
                }
                null
            }

            // if no content was found to migrate, then don't write anything.
            if (cursorBlob == null) {
                // Having nothing to migrate reports success, so the caller does not keep retrying.
                return true
            }
            val newEntry = StringEntry(
                lastModifiedMillis = System.currentTimeMillis(),
                value = gson.gson.toJson(cursorBlob),
                writerApp = "",
                trustedTimestamp = false
            )

            // The write is conditional on expected version 0; a Failure result is logged and
            // returns false so the seeding is retried.
            val writeResult = keyValueStore.compareAndSet(
                key = seedKey,
                expectedVersion = 0L,
                entry = newEntry,
                suppressNotify = false
            )
            when (writeResult) {
                is CasResult.Success -> {
                    // everything is normal
                    true
                }

                is CasResult.Failure -> {
                    val logger = Logger
                    logger.tag("SUBAUTH")
                    logger.log("CrossAppLoginMigration: seed conflict for $seedKey, will retry")
                    false
                }
            }
        } catch (e: Exception) {
            val logger = Logger
            logger.tag("SUBAUTH")
            logger.error(e, "CrossAppLoginMigration: failed to seed $seedKey")
            false
        }
    }
}
