package com.peltador.android.eventtracker.session.migration

import android.content.SharedPreferences
import com.peltador.android.eventtracker.model.Timestamp
import com.peltador.android.eventtracker.session.SessionData
import com.peltador.android.sharedkeyvalue.internal.CrossAppKeyValueStore
import com.peltador.android.sharedkeyvalue.internal.EntryValue
import com.peltador.android.sharedkeyvalue.internal.SessionEntryFactory

/**
 * Reads existing old-namespace prefs, constructs initial value for the shared-kv
 * namespace using [SessionEntryFactory], then proceeds with CAS commit.
 */
internal class SessionMigration(
    private val keyValueStore: CrossAppKeyValueStore,
    private val sessionFactory: SessionEntryFactory,
    private val legacyPrefs: SharedPreferences,
    private val appKey: String,
) {

    private val nowMillisProvider: () -> Long = { System.currentTimeMillis() }

    /**
     * Migrate the existing session from old-namespace SharedPreferences to the shared-kv namespace.
     *
     * Reads current session data from [legacyPrefs], constructs an initial entry using
     * [sessionFactory], and stores it in the [keyValueStore].
     *
     * Returns the [EntryValue] read back from [keyValueStore] after the CAS, or null if there
     * is no existing legacy session to migrate.
     */
    suspend fun migrateFromLegacy(): EntryValue? {
        // Read existing session from old-namespace prefs
        val legacySessionId = legacyPrefs.getString("com.peltador.android.eventtracker.SHARED_SESSION_ID", null)
        // No legacy session id means nothing to migrate, so the shared-kv namespace is not written
        // and null is returned.
        if (legacySessionId == null) {
            return null
        }

        L.withTag("SessionMigration")
        L.log("Migrating legacy session (id=%s) to shared-kv namespace", legacySessionId)

        // Read old-namespace Timestamps
        val sessionTimeValue = legacyPrefs.getLong("com.peltador.android.eventtracker.SHARED_SESSION_TIME_VALUE", 0L)
        val sessionTimeType = legacyPrefs.getBoolean("com.peltador.android.eventtracker.SHARED_SESSION_TIME_TYPE", true)
        val lastEventTimeValue = legacyPrefs.getLong("com.peltador.android.eventtracker.SHARED_LAST_EVENT_TIME_VALUE", 0L)
        val lastEventTimeType = legacyPrefs.getBoolean("com.peltador.android.eventtracker.SHARED_LAST_EVENT_TIME_TYPE", true)
        // A missing or null owner is stored as an empty string, never null.
        val ownerApp = legacyPrefs.getString("com.peltador.android.eventtracker.SHARED_SESSION_OWNER_APP", "") ?: ""

        // A stored session time of zero or less becomes a null sessionTime, but lastEventTime is
        // always built, even from the 0L default.
        val legacyData = SessionData(
            sessionId = legacySessionId,
            sessionTime = if (sessionTimeValue > 0L) Timestamp(sessionTimeValue, sessionTimeType) else null,
            lastEventTime = Timestamp(lastEventTimeValue, lastEventTimeType),
            ownerApp = ownerApp,
        )

        // Use factory to construct the initial entry for the shared-kv namespace
        val now = nowMillisProvider()
        // The compareAndSet result is not checked. The readValue that follows returns whatever the
        // namespace then holds, so if the compare-and-set does not apply, the already stored value
        // is returned instead of newEntry.
        val newEntry = sessionFactory.create(legacyData, now, appKey)

        // CAS the migrated data into the shared-kv namespace (expected version 0)
        keyValueStore.compareAndSet(
            namespace = "session",
            expectedVersion = 0L,
            newEntry = newEntry,
            isBootstrap = false,
        )

        // Read back from shared-kv
        return keyValueStore.readValue("session")
    }

    /**
     * Returns the current value from [keyValueStore], migrating the legacy session first
     * if the shared-kv namespace holds no value yet.
     */
    suspend fun readCurrentWithMigration(): EntryValue? {
        val currentValue = keyValueStore.readValue("session")
        if (currentValue != null) {
            return currentValue
        }
        // Migration runs only when the namespace reads null. If there is also no legacy session
        // id, the result stays null.
        return migrateFromLegacy()
    }
}
