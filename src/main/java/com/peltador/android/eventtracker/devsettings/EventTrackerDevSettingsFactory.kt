package com.peltador.android.eventtracker.devsettings

import android.content.Context
import com.peltador.android.sharedkeyvalue.internal.DefaultCrossAppKeyValueStore
import kotlin.coroutines.EmptyCoroutineContext
import androidx.preference.PreferenceManager
import kotlinx.coroutines.runBlocking
import unnamed.KeyValueStoreDefaults
import unnamed.StoreOptions
import unnamed.StringEntry
import timber.log.Timber

object EventTrackerDevSettingsFactory {
    /**
     * Returns the developer session-length override (in seconds), or null if not set / invalid.
     *
     * Tries shared-kv ("session_length" key in "et2.devsettings" namespace) first, then falls back
     * to the default SharedPreferences.
     */
    @JvmStatic
    public fun readSessionLengthOverride(context: Context): Long? {
        // Primary: shared-kv
        var raw: String? = null
        // A fresh store is opened per call and closed in finally on every path, including a failed
        // read.
        val store = DefaultCrossAppKeyValueStore(
            context.applicationContext,
            "et2.devsettings",
            KeyValueStoreDefaults.keys,
            StoreOptions.DEFAULT,
        )
        try {
            // Blocks the calling thread until the read finishes.
            val entry = runBlocking(EmptyCoroutineContext) {
                store.readValue("session_length")
            }
            // A missing or non-string entry leaves raw null, so the SharedPreferences fallback
            // runs.
            raw = (entry as? StringEntry)?.value
        } catch (e: Exception) {
            // Read failures are logged, not rethrown, and fall through to SharedPreferences.
            Timber.tag("ET2")
            Timber.e(e, "Shared-kv session-length read failed")
        } finally {
            store.closeStore()
        }
        // Fallback: default SharedPreferences
        if (raw == null) {
            // Reached only when shared-kv gave no string; an invalid shared-kv string still wins
            // and yields null.
            raw = PreferenceManager.getDefaultSharedPreferences(context)
                .getString("et2.sessionlength.override", null)
        }
        // Absent, blank or "DEFAULT" means no override.
        if (raw.isNullOrBlank() || raw == "DEFAULT") return null
        // "90" gives 90; "0", "-5" and "abc" give null.
        val seconds = raw.toLongOrNull()?.takeIf { it > 0L } ?: return null
        Timber.tag("ET2")
        Timber.d("Dev Setting Override: SessionLength(s): $seconds")
        return seconds
    }

    /**
     * Writes a session-length override to shared-kv namespace "et2.devsettings".
     * [valueSeconds] is written as a string.
     */
    public suspend fun writeSharedSessionLength(context: Context, valueSeconds: String) {
        val store = DefaultCrossAppKeyValueStore(
            context.applicationContext,
            "et2.devsettings",
            KeyValueStoreDefaults.keys,
            StoreOptions.DEFAULT,
        )
        try {
            // The value is not validated here; the reader ignores non-numeric or non-positive
            // strings.
            store.putValue(
                "session_length",
                StringEntry(
                    System.currentTimeMillis(),
                    valueSeconds,
                    "",
                    false,
                ),
            )
        } finally {
            store.closeStore()
        }
    }
}
