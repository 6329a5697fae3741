/*
 * Publishes this app's login credential, or a logged-out marker, into one shared key-value entry,
 * stored as JSON through the codec's adapter. Each public operation first makes sure the migration
 * has run. It then reads the current entry and builds a replacement whose modification time is
 * later than the stored one, then writes it. A re-login by the same user is written by
 * compare-and-set against the timestamp that was read, and every other case uses a plain put. A
 * failed write is only logged.
 */
package com.peltador.android.subauth.core.auth.provider.crossapp

import com.peltador.android.sharedkeyvalue.internal.DefaultCrossAppKeyValueStore
import com.peltador.android.subauth.core.auth.provider.crossapp.migration.CrossAppLoginMigration
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.math.max
import unnamed.CasResult
import unnamed.Logger
import unnamed.StringEntry

internal class DefaultCrossAppLoginStore(
    private val keyValueStore: DefaultCrossAppKeyValueStore,
    private val key: String,
    private val blobCodec: BlobCodec,
    private val migrator: CrossAppLoginMigration,
) : CrossAppLoginStore {

    /**
     * This is set only when runIfNeeded returns true, so a false result means the migration is
     * retried on the next call. It is volatile so the fast path can read it without taking the
     * mutex.
     */
    @Volatile
    private var migrated = false
    private val mutex = Mutex()

    override suspend fun publishOwnCredential(email: String, regiId: String, nytsCookie: String) {
        ensureMigrated()
        // A missing entry, or one that is not a StringEntry, is treated as no prior state.
        val current = keyValueStore.readValue(key) as? StringEntry
        val existingBlob = current?.value?.let { json ->
            try {
                blobCodec.adapter.fromJson(json)
            } catch (e: Exception) {
                Logger.tag("SUBAUTH")
                Logger.error(e, "Error decoding CrossAppLoginBlob")
                null
            }
        }
        // An entry that fails to decode counts as having no blob, so it falls through to a plain
        // put that overwrites it.
        val isLoggedIn = existingBlob != null && !existingBlob.loggedOut
        // Skip write if the blob already matches the desired state
        if (isLoggedIn &&
            existingBlob.email == email &&
            existingBlob.regiId == regiId &&
            existingBlob.nytsCookie == nytsCookie
        ) {
            return
        }
        val newBlob = CrossAppLoginBlob(
            email = email,
            regiId = regiId,
            nytsCookie = nytsCookie,
            timestamp = System.currentTimeMillis(),
            loggedOut = false,
        )
        val now = System.currentTimeMillis()
        // This keeps the modification time strictly increasing even when the clock lags. For
        // example, with now at 1000 and a stored time of 1500, the new entry gets 1501.
        val lastModified = max(now, (current?.lastModifiedMillis ?: 0L) + 1)
        val entry = StringEntry(
            lastModified,
            blobCodec.adapter.toJson(newBlob),
            "",
            false,
        )
        // In this branch existingBlob is non-null, so current is too. The compare uses the
        // timestamp read above, and on failure the new credential is dropped with only a debug
        // log.
        if (isLoggedIn && existingBlob.regiId == regiId) {
            // Same user re-login: overwrite via compare-and-set.
            val result = keyValueStore.compareAndSet(key, current.lastModifiedMillis, entry, true)
            if (result is CasResult.Failure) {
                Logger.tag("SUBAUTH")
                Logger.debug("publishOwnCredential: compareAndSet conflict for $key, credential not published")
            }
        } else {
            // Different user, logged-out blob, or no blob yet: plain put.
            val success = keyValueStore.putValue(key, entry)
            if (!success) {
                Logger.tag("SUBAUTH")
                Logger.debug("publishOwnCredential: put failed for $key, credential not published")
            }
        }
    }

    override suspend fun tombstoneOwnCredential() {
        ensureMigrated()
        // With no string entry there is nothing to log out of, so no tombstone is written.
        val current = keyValueStore.readValue(key) as? StringEntry ?: return
        val now = System.currentTimeMillis()
        // This applies the same strictly-increasing rule as publishOwnCredential, so the
        // tombstone's modification time is later than the one stored.
        val lastModified = max(System.currentTimeMillis(), (current.lastModifiedMillis) + 1)
        val blob = CrossAppLoginBlob(
            email = null,
            regiId = null,
            nytsCookie = null,
            timestamp = now,
            loggedOut = true,
        )
        val entry = StringEntry(
            lastModified,
            blobCodec.adapter.toJson(blob),
            "",
            false,
        )
        if (!keyValueStore.putValue(key, entry)) {
            Logger.tag("SUBAUTH")
            Logger.debug("tombstoneOwnCredential: put failed for $key, logout not published")
        }
    }

    /**
     * The unlocked check skips the mutex once migration is done. The recheck under the lock stops
     * concurrent callers from running the migrator twice.
     */
    private suspend fun ensureMigrated() {
        if (migrated) return
        mutex.withLock {
            if (!migrated) {
                migrated = migrator.runIfNeeded()
            }
        }
    }
}
