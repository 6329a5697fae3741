/*
 * Keeps a single shared session record in the default SharedPreferences and serves it to other
 * processes through call, query and update. The call method takes the "getOrCreateSession" path:
 * parseParams checks the extras, then under a lock the stored index and last-event time decide
 * between loadSession and createSession, and both hand their values to buildBundle. The query
 * method returns the same record as a one-row cursor via buildCursor. The update method writes
 * only the columns present in its values, and it notifies observers only when a session-identity
 * field changes. Because prefs is set in onCreate, every entry point returns null or 0 when it is
 * missing.
 */
package com.peltador.android.eventtracker.session

import android.content.ContentProvider
import android.content.ContentValues
import android.content.SharedPreferences
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Bundle
import androidx.core.net.toUri
import androidx.preference.PreferenceManager
import java.util.UUID
import unnamed.Logger

/**
 * ContentProvider for cross-process session synchronization.
 * Uses a SharedPreferences backend.
 *
 * URI format: content://<authority>/session
 *
 * Fields:
 * - session_index: Current session index (long)
 * - session_id: Current session UUID (string)
 * - session_time_value / session_time_type: Time when the session was created and its type flag
 * - last_event_time_value / last_event_time_type: Last event timestamp for session timeout calculation and its type flag
 * - owner_app: Package that created the current session (string)
 */
class SessionContentProvider : ContentProvider() {

    /**
     * Stays null if onCreate ran without a context; each entry point checks this before touching
     * storage.
     */
    private var prefs: SharedPreferences? = null
    /**
     * Serializes the read-compare-write in getOrCreateSession so two concurrent callers cannot
     * both see an expired session and both increment the index; it covers threads of this process
     * only, and update() writes without taking it.
     */
    private val lock = Any()

    override fun onCreate(): Boolean {
        context?.let { ctx ->
            prefs = PreferenceManager.getDefaultSharedPreferences(ctx)
            Logger.tag(TAG).debug("SessionContentProvider initialized in package ${ctx.packageName}")
        }
        // Returns true even when context was null, so the provider counts as created while prefs
        // stays null.
        return true
    }

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? {
        Logger.tag(TAG).debug("Query called with URI: $uri")
        // Without prefs the query yields null rather than an empty cursor.
        val sharedPrefs = prefs ?: return null

        return when {
            isSessionUri(uri) -> {
                buildCursor(sharedPrefs)
            }
            else -> {
                Logger.tag(TAG).warn("Unknown URI: $uri")
                null
            }
        }
    }

    /**
     * Handles session creation/retrieval calls from other processes.
     *
     * @param method Must be "getOrCreateSession"
     * @param arg Unused
     * @param extras Bundle containing:
     *   - session_length: Long - Session timeout
     *   - current_timestamp: Long - Current time
     *   - current_timestamp_type: Int - Timestamp type flag (1 means true), defaults to 1
     *   - caller_package: String - Package creating the session
     *   - provider_authority: String - This provider's authority for URI construction
     * @return Bundle containing session data
     */
    override fun call(method: String, arg: String?, extras: Bundle?): Bundle? {
        // Any other method name falls through to the ContentProvider default.
        if (method != METHOD_GET_OR_CREATE_SESSION) {
            return super.call(method, arg, extras)
        }

        return getOrCreateSession(extras)
    }

    /**
     * Gets the current session or creates a new one if expired.
     * Uses synchronized block to ensure only one caller creates a new session at a time.
     */
    private fun getOrCreateSession(extras: Bundle?): Bundle? {
        val sharedPrefs = prefs ?: return null
        // parseParams returns null when caller_package is missing or the length or timestamp is
        // negative; nothing is then read or created.
        val params = parseParams(extras) ?: return null

        synchronized(lock) {
            // An index of 0 is the default for a never-written key, and the check below treats it
            // as "no session yet".
            val currentIndex = sharedPrefs.getLong(KEY_SHARED_SESSION_INDEX, 0L)
            val currentLastEventTime = sharedPrefs.getLong(KEY_SHARED_LAST_EVENT_TIME_VALUE, 0L)

            // Check if session is still valid
            val elapsed = params.currentTimestamp - currentLastEventTime
            // Example: last event 10_000, now 40_000, length 30_000 gives elapsed 30_000, which is
            // not above the limit, so the session is kept; at 40_001 a new one is created. A
            // timestamp older than the stored one gives a negative elapsed and also keeps the
            // session. Returning an existing session does not move the stored last-event time.
            return if (currentIndex != 0L && elapsed <= params.sessionLength) {
                // Session still valid, return existing
                loadSession(sharedPrefs, currentIndex, lastEventTime = currentLastEventTime)
            } else {
                // Session expired, create new one
                createSession(sharedPrefs, currentIndex, params)
            }
        }
    }

    private fun parseParams(extras: Bundle?): CallParams? {
        // A missing key defaults to -1, which the check below rejects, so both values are
        // effectively required.
        val sessionLength = extras?.getLong(EXTRA_SESSION_LENGTH, -1L) ?: -1L
        val currentTimestamp = extras?.getLong(EXTRA_CURRENT_TIMESTAMP, -1L) ?: -1L
        // The type defaults to 1; any other integer is converted to false in CallParams.
        val currentTimestampType = extras?.getInt(EXTRA_CURRENT_TIMESTAMP_TYPE, 1) ?: 1
        // A null extras Bundle also ends here, since the safe-call chain yields null.
        val callerPackage = extras?.getString(EXTRA_CALLER_PACKAGE) ?: return null
        val providerAuthority = extras.getString(EXTRA_PROVIDER_AUTHORITY)

        // Zero passes this check, so a session length of 0 keeps a session only when the timestamp
        // has not advanced.
        if (sessionLength < 0 || currentTimestamp < 0) {
            Logger.tag(TAG).warn("Invalid parameters for getOrCreateSession")
            return null
        }
        return CallParams(
            sessionLength = sessionLength,
            currentTimestamp = currentTimestamp,
            currentTimestampType = currentTimestampType == 1,
            callerPackage = callerPackage,
            providerAuthority = providerAuthority
        )
    }

    private fun createSession(
        prefs: SharedPreferences,
        prevIndex: Long,
        params: CallParams
    ): Bundle? {
        // Starting from the default 0, the first session gets index 1.
        val newIndex = prevIndex + 1
        val newId = UUID.randomUUID().toString()


        // Save to shared preferences
        with(prefs.edit()) {
            // Session time and last-event time are both set to the current timestamp, so the new
            // session's inactivity window starts now.
            putLong(KEY_SHARED_SESSION_INDEX, newIndex)
            putString(KEY_SHARED_SESSION_ID, newId)
            putLong(KEY_SHARED_SESSION_TIME_VALUE, params.currentTimestamp)
            putBoolean(KEY_SHARED_SESSION_TIME_TYPE, params.currentTimestampType)
            putLong(KEY_SHARED_LAST_EVENT_TIME_VALUE, params.currentTimestamp)
            putBoolean(KEY_SHARED_LAST_EVENT_TIME_TYPE, params.currentTimestampType)
            putString(KEY_SHARED_SESSION_OWNER_APP, params.callerPackage)
            // commit writes synchronously while the lock is still held, so later callers see the
            // new index; its success flag is ignored.
            commit()
        }

        // Notify observers of the new session
        params.providerAuthority?.let { authority ->
            context?.contentResolver?.notifyChange(buildUri(authority), null)
        }
        // The notification above happens only when the caller sent provider_authority, using the
        // same URI format that isSessionUri accepts.
        return buildBundle(
            newIndex, newId, params.currentTimestamp, params.currentTimestampType,
            params.currentTimestamp, params.currentTimestampType, params.callerPackage, newSessionCreated = true
        )
    }

    private fun loadSession(
        prefs: SharedPreferences,
        index: Long,
        lastEventTime: Long
    ): Bundle? {
        // The id can be null if only the index was ever written, for example through update().
        val id = prefs.getString(KEY_SHARED_SESSION_ID, null)
        val time = prefs.getLong(KEY_SHARED_SESSION_TIME_VALUE, 0L)
        val timeType = prefs.getBoolean(KEY_SHARED_SESSION_TIME_TYPE, true)
        val lastEventTimeType = prefs.getBoolean(KEY_SHARED_LAST_EVENT_TIME_TYPE, true)
        // These defaults match buildCursor, so both read paths report the same values for missing
        // keys.
        val ownerApp = prefs.getString(KEY_SHARED_SESSION_OWNER_APP, "")


        // lastEventTime is the value read under the lock in getOrCreateSession, not a fresh read.
        return buildBundle(
            index, id, time, timeType, lastEventTime, lastEventTimeType, ownerApp ?: "",
            newSessionCreated = false
        )
    }

    private fun buildBundle(
        index: Long,
        id: String?,
        time: Long,
        timeType: Boolean,
        lastEventTime: Long,
        lastEventTimeType: Boolean,
        ownerApp: String,
        newSessionCreated: Boolean
    ): Bundle {
        // The keys reuse the cursor column names plus new_session_created; here the type flags are
        // booleans, while the cursor carries them as 1 or 0.
        return Bundle().apply {
            putLong(COLUMN_SESSION_INDEX, index)
            putString(COLUMN_SESSION_ID, id)
            putLong(COLUMN_SESSION_TIME_VALUE, time)
            putBoolean(COLUMN_SESSION_TIME_TYPE, timeType)
            putLong(COLUMN_LAST_EVENT_TIME_VALUE, lastEventTime)
            putBoolean(COLUMN_LAST_EVENT_TIME_TYPE, lastEventTimeType)
            putString(COLUMN_OWNER_APP, ownerApp)
            putBoolean(EXTRA_NEW_SESSION_CREATED, newSessionCreated)
        }
    }

    /**
     * Holds the validated extras, with the timestamp type already converted from an int flag to a
     * Boolean.
     */
    private data class CallParams(
        val sessionLength: Long,
        val currentTimestamp: Long,
        val currentTimestampType: Boolean,
        val callerPackage: String,
        val providerAuthority: String?
    )

    /**
     * Only the session path exists, so no MIME type is reported.
     */
    override fun getType(uri: Uri): String? = null

    /**
     * Inserting and deleting are not supported; they return null and 0 without touching storage.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?
    ): Int {
        Logger.tag(TAG).debug("Update called with URI: $uri")
        val sharedPrefs = prefs ?: return 0

        // Returns 1 when any known column was written, and 0 otherwise.
        return when {
            values != null && isSessionUri(uri) -> {
                val result = updatePrefs(sharedPrefs, values)
                if (result.updated) {
                    // Only notify for session changes (index, ID, session time, owner), not just lastEvent updates
                    if (result.sessionChanged) {
                        // Observers are notified on the URI the caller passed in, which only has
                        // to end in "session".
                        context?.contentResolver?.notifyChange(uri, null)
                        Logger.tag(TAG).debug("Session changed, notifying observers")
                    } else {
                        Logger.tag(TAG).verbose("Session updated (lastEvent only), skipping notification")
                    }
                    1
                } else {
                    0
                }
            }
            // A non-null values set for a foreign URI is logged; a null values set returns 0
            // without a log.
            values != null -> {
                Logger.tag(TAG).warn("Unknown URI for update: $uri")
                0
            }
            else -> 0
        }
    }

    private data class UpdateResult(
        val updated: Boolean,
        val sessionChanged: Boolean
    )

    /**
     * Each known column present overwrites its preference key, and absent columns leave theirs
     * untouched. Example: values holding only last_event_time_value=50_000 gives updated=true and
     * sessionChanged=false, so update() skips the notification.
     */
    private fun updatePrefs(prefs: SharedPreferences, values: ContentValues): UpdateResult {
        var updated = false
        var sessionChanged = false
        with(prefs.edit()) {
            values.getAsLong(COLUMN_SESSION_INDEX)?.let {
                putLong(KEY_SHARED_SESSION_INDEX, it)
                updated = true
                sessionChanged = true
            }

            values.getAsString(COLUMN_SESSION_ID)?.let {
                putString(KEY_SHARED_SESSION_ID, it)
                updated = true
                sessionChanged = true
            }

            values.getAsLong(COLUMN_SESSION_TIME_VALUE)?.let {
                putLong(KEY_SHARED_SESSION_TIME_VALUE, it)
                updated = true
                sessionChanged = true
            }

            // Type flags arrive as integers; 1 is stored as true and every other value as false.
            values.getAsInteger(COLUMN_SESSION_TIME_TYPE)?.let {
                putBoolean(KEY_SHARED_SESSION_TIME_TYPE, it == 1)
                updated = true
                sessionChanged = true
            }

            // Last-event fields set updated but not sessionChanged, because they only extend the
            // current session.
            values.getAsLong(COLUMN_LAST_EVENT_TIME_VALUE)?.let {
                putLong(KEY_SHARED_LAST_EVENT_TIME_VALUE, it)
                updated = true
            }

            values.getAsInteger(COLUMN_LAST_EVENT_TIME_TYPE)?.let {
                putBoolean(KEY_SHARED_LAST_EVENT_TIME_TYPE, it == 1)
                updated = true
            }

            values.getAsString(COLUMN_OWNER_APP)?.let {
                putString(KEY_SHARED_SESSION_OWNER_APP, it)
                updated = true
                sessionChanged = true
            }

            // When no known column was present, nothing is committed and the editor is dropped.
            if (updated) commit()
        }
        return UpdateResult(updated, sessionChanged)
    }

    private fun isSessionUri(uri: Uri): Boolean {
        // URI: content://<authority>/session
        // Only the last path segment is checked
        val lastSegment = uri.lastPathSegment
        val matches = lastSegment == "session"

        if (!matches) {
            Logger.tag(TAG).warn("URI path mismatch. Expected 'session', got: $lastSegment. Full URI: $uri")
        }
        return matches
    }

    /**
     * Builds a single row from storage; with nothing stored it reports index 0, a null id, zero
     * times, type flags 1 and an empty owner.
     */
    private fun buildCursor(prefs: SharedPreferences): Cursor {
        val cursor = MatrixCursor(COLUMNS)

        val sessionIndex = prefs.getLong(KEY_SHARED_SESSION_INDEX, 0L)
        val sessionId = prefs.getString(KEY_SHARED_SESSION_ID, null)
        val sessionTimeValue = prefs.getLong(KEY_SHARED_SESSION_TIME_VALUE, 0L)
        val sessionTimeType = prefs.getBoolean(KEY_SHARED_SESSION_TIME_TYPE, true)
        val lastEventTimeValue = prefs.getLong(KEY_SHARED_LAST_EVENT_TIME_VALUE, 0L)
        val lastEventTimeType = prefs.getBoolean(KEY_SHARED_LAST_EVENT_TIME_TYPE, true)
        val ownerApp = prefs.getString(KEY_SHARED_SESSION_OWNER_APP, "") ?: ""

        // Booleans are written as 1 or 0 integers, the same encoding update() expects for the type
        // columns.
        cursor.newRow()
            .add(COLUMN_SESSION_INDEX, sessionIndex)
            .add(COLUMN_SESSION_ID, sessionId)
            .add(COLUMN_SESSION_TIME_VALUE, sessionTimeValue)
            .add(COLUMN_SESSION_TIME_TYPE, if (sessionTimeType) 1 else 0)
            .add(COLUMN_LAST_EVENT_TIME_VALUE, lastEventTimeValue)
            .add(COLUMN_LAST_EVENT_TIME_TYPE, if (lastEventTimeType) 1 else 0)
            .add(COLUMN_OWNER_APP, ownerApp)

        Logger.tag(TAG).debug("Query session: index=$sessionIndex, id=$sessionId, owner=$ownerApp")

        return cursor
    }

    companion object {
        private const val TAG = "ET2-SessionContentProvider"
        private const val METHOD_GET_OR_CREATE_SESSION = "getOrCreateSession"

        private const val COLUMN_SESSION_INDEX = "session_index"
        private const val COLUMN_SESSION_ID = "session_id"
        private const val COLUMN_SESSION_TIME_VALUE = "session_time_value"
        private const val COLUMN_SESSION_TIME_TYPE = "session_time_type"
        private const val COLUMN_LAST_EVENT_TIME_VALUE = "last_event_time_value"
        private const val COLUMN_LAST_EVENT_TIME_TYPE = "last_event_time_type"
        private const val COLUMN_OWNER_APP = "owner_app"

        private const val EXTRA_SESSION_LENGTH = "session_length"
        private const val EXTRA_CURRENT_TIMESTAMP = "current_timestamp"
        private const val EXTRA_CURRENT_TIMESTAMP_TYPE = "current_timestamp_type"
        private const val EXTRA_CALLER_PACKAGE = "caller_package"
        private const val EXTRA_PROVIDER_AUTHORITY = "provider_authority"
        private const val EXTRA_NEW_SESSION_CREATED = "new_session_created"

        private const val KEY_SHARED_SESSION_INDEX = "com.peltador.android.eventtracker.SHARED_SESSION_INDEX"
        private const val KEY_SHARED_SESSION_ID = "com.peltador.android.eventtracker.SHARED_SESSION_ID"
        private const val KEY_SHARED_SESSION_TIME_VALUE = "com.peltador.android.eventtracker.SHARED_SESSION_TIME_VALUE"
        private const val KEY_SHARED_SESSION_TIME_TYPE = "com.peltador.android.eventtracker.SHARED_SESSION_TIME_TYPE"
        private const val KEY_SHARED_LAST_EVENT_TIME_VALUE =
            "com.peltador.android.eventtracker.SHARED_LAST_EVENT_TIME_VALUE"
        private const val KEY_SHARED_LAST_EVENT_TIME_TYPE =
            "com.peltador.android.eventtracker.SHARED_LAST_EVENT_TIME_TYPE"
        private const val KEY_SHARED_SESSION_OWNER_APP = "com.peltador.android.eventtracker.SHARED_SESSION_OWNER_APP"

        /**
         * The array order fixes the cursor's column order; it is public so callers can use the
         * same names.
         */
        val COLUMNS = arrayOf(
            COLUMN_SESSION_INDEX,
            COLUMN_SESSION_ID,
            COLUMN_SESSION_TIME_VALUE,
            COLUMN_SESSION_TIME_TYPE,
            COLUMN_LAST_EVENT_TIME_VALUE,
            COLUMN_LAST_EVENT_TIME_TYPE,
            COLUMN_OWNER_APP
        )

        /**
         * Produces the URI used for notifications in createSession.
         */
        fun buildUri(authority: String): Uri = "content://$authority/session".toUri()
    }
}
