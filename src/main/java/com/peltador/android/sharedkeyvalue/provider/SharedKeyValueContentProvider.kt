/*
 * Exposes a namespaced key-value store to other processes through ContentProvider.call methods for
 * get, put, delete and compare-and-set, plus a query path that returns cursors. Each namespace is
 * its own SharedPreferences file. An entry under key K is spread over several preference keys
 * sharing the prefix "kv.K": type, value, last_modified_ms, writer_app, trusted and
 * schema_version. The companion helpers translate between those keys and request or response
 * Bundles. Every read-check-write sequence runs inside one shared lock, so a check and the commit
 * that follows cannot interleave with another call in this provider instance. Successful writes
 * notify observers of the "kv" URI under an authority the caller supplies.
 */
package com.peltador.android.sharedkeyvalue.provider

import android.content.ContentProvider
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.SharedPreferences
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import androidx.core.net.toUri
import timber.log.Timber
import unnamed.SharedKeyValueQuery
import unnamed.createFailureBundle
import unnamed.readSharedKvRequest

open class SharedKeyValueContentProvider : ContentProvider() {

    /**
     * Single monitor guarding every preference access in query and call. Put, delete and cas rely
     * on holding it from their existence or staleness check through the commit.
     */
    private val lock = Any()

    companion object {
        private const val TAG = "SharedKeyValueContentProvider"
        // Builds the response Bundle for a stored entry. Metadata falls back to defaults when
        // absent: timestamp 0, empty writer, untrusted, schema 1. The value goes under a
        // type-specific key, and success is set to true. An unrecognised valueType yields metadata
        // and success but no value.
        private fun readEntryBundle(prefs: SharedPreferences, key: String, prefix: String, valueType: String): Bundle {
            val lastModifiedMs = prefs.getLong("$prefix.last_modified_ms", 0L)
            val writerApp = prefs.getString("$prefix.writer_app", "") ?: ""
            val isTrustedTimestamp = prefs.getBoolean("$prefix.trusted", false)
            val schemaVersion = prefs.getInt("$prefix.schema_version", 1)

            return Bundle().apply {
                putString("sharedkv_type", valueType)
                putString("sharedkv_key", key)
                putLong("sharedkv_last_modified_ms", lastModifiedMs)
                putString("sharedkv_writer_app", writerApp)
                putBoolean("sharedkv_trusted_timestamp", isTrustedTimestamp)
                putInt("sharedkv_schema_version", schemaVersion)

                when (valueType) {
                    "string" -> putString("sharedkv_value_string", prefs.getString("$prefix.value", ""))
                    "long" -> putLong("sharedkv_value_long", prefs.getLong("$prefix.value", 0L))
                    "boolean" -> putBoolean("sharedkv_value_boolean", prefs.getBoolean("$prefix.value", false))
                    "bytes" -> {
                        // Byte values are stored as Base64 text because SharedPreferences has no
                        // byte array type. An empty or missing string becomes a zero-length array
                        // without calling Base64.decode.
                        val encoded = prefs.getString("$prefix.value", "") ?: ""
                        val bytes = if (encoded.isEmpty()) ByteArray(0) else Base64.decode(encoded, Base64.DEFAULT)
                        putByteArray("sharedkv_value_bytes", bytes)
                    }
                }
                putBoolean("sharedkv_success", true)
            }
        }

        // Stages the type tag and the value from the request Bundle onto the editor. For an
        // unknown type it returns false before staging anything, and callers then skip the commit.
        private fun writeValueFromBundle(editor: SharedPreferences.Editor, result: Bundle, prefix: String, valueType: String): Boolean {
            when (valueType) {
                "string" -> {
                    editor.putString("$prefix.type", "string")
                    // A missing string in the request is passed as null, and putString with null
                    // removes the value key.
                    editor.putString("$prefix.value", result.getString("sharedkv_value_string"))
                }
                "long" -> {
                    editor.putString("$prefix.type", "long")
                    editor.putLong("$prefix.value", result.getLong("sharedkv_value_long"))
                }
                "boolean" -> {
                    editor.putString("$prefix.type", "boolean")
                    editor.putBoolean("$prefix.value", result.getBoolean("sharedkv_value_boolean"))
                }
                "bytes" -> {
                    // A missing byte array is stored as an empty Base64 string, which reads back
                    // as an empty array.
                    val bytes = result.getByteArray("sharedkv_value_bytes") ?: ByteArray(0)
                    editor.putString("$prefix.type", "bytes")
                    editor.putString("$prefix.value", Base64.encodeToString(bytes, Base64.DEFAULT))
                }
                else -> return false
            }
            return true
        }

        // Stages metadata from the request. The writer app defaults to empty and trust to false
        // when absent, while the schema version is written as 1 whatever the request holds.
        private fun writeEntryFromBundle(editor: SharedPreferences.Editor, result: Bundle, prefix: String) {
            editor.putLong("$prefix.last_modified_ms", result.getLong("sharedkv_last_modified_ms"))
            editor.putString("$prefix.writer_app", result.getString("sharedkv_writer_app", ""))
            editor.putBoolean("$prefix.trusted", result.getBoolean("sharedkv_trusted_timestamp", false))
            editor.putInt("$prefix.schema_version", 1)
        }
    }

    /**
     * Each namespace opens its own private preferences file, named by the fixed prefix followed by
     * the namespace. context!! throws if this runs before the provider is attached.
     */
    internal fun getPreferences(namespace: String): SharedPreferences {
        return context!!.getSharedPreferences("nyt_shared_kv_$namespace", Context.MODE_PRIVATE)
    }

    /**
     * Returns true to report startup; preference files are opened later, per request.
     */
    final override fun onCreate() : Boolean {
        Timber.tag(TAG)
        Timber.d("SharedKeyValueContentProvider initialized in package %s", context?.packageName)
        return true
    }

    final override fun query(uri: Uri, projection: Array<out String?>?, selection: String?, selectionArgs: Array<out String?>?, sortOrder: String?) : Cursor? {
        // Only URIs whose last segment is "kv" and that carry a selection are answered. The
        // selection is handed to SharedKeyValueQuery, which is invoked under the lock to produce
        // the cursor; every other request gets null.
        if ((uri.lastPathSegment == "kv") && (selection != null)) {
            return synchronized(lock) {
                SharedKeyValueQuery(this, selection)()
            }
        }
        return null
    }

    /**
     * Mutations are served only through call, so the standard insert, update and delete entry
     * points change nothing.
     */
    final override fun insert(uri: Uri, values: ContentValues?) : Uri? = null

    final override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String?>?) : Int = 0

    final override fun getType(uri: Uri) : String? = null

    final override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String?>?) : Int = 0

    /**
     * Dispatches on the method name. Each branch reads its extras before taking the lock and
     * answers with a Bundle whose "sharedkv_success" flag reports the outcome.
     */
    final override fun call(method: String, arg: String?, extras: Bundle?): Bundle? {
        when (method) {
            "sharedkv_put" -> {
                // If readSharedKvRequest yields null, a failure bundle is returned without
                // touching storage.
                val (namespace, key, type) = readSharedKvRequest(extras) ?: return createFailureBundle()
                val suppressNotify = extras!!.getBoolean("sharedkv_suppress_notify", false)
                val result = synchronized(lock) {
                    val prefs = getPreferences(namespace)
                    val prefix = "kv.$key"
                    val existingType = prefs.getString("$prefix.type", null)
                    // Trust outranks time. A trusted incoming timestamp is accepted over an
                    // untrusted stored one, and an untrusted incoming one is rejected against a
                    // trusted stored one. At equal trust the older timestamp loses. For example,
                    // stored 200 against incoming 100 is rejected, while equal timestamps are
                    // accepted. A key with no stored type is never stale.
                    val isStaleWrite = if (existingType != null) {
                        val existingTrusted = prefs.getBoolean("$prefix.trusted", false)
                        val incomingTrusted = extras.getBoolean("sharedkv_trusted_timestamp", false)
                        if (existingTrusted != incomingTrusted) {
                            !incomingTrusted
                        } else {
                            val existingTs = prefs.getLong("$prefix.last_modified_ms", 0L)
                            // A missing incoming timestamp reads as 0, which loses to any positive
                            // stored timestamp at the same trust level.
                            val incomingTs = extras.getLong("sharedkv_last_modified_ms")
                            incomingTs < existingTs
                        }
                    } else {
                        false
                    }
                    if (isStaleWrite) {
                        Timber.tag(TAG)
                        Timber.i("put rejected (stale) key=%s namespace=%s", key, namespace)
                        return@synchronized false
                    }
                    val editor = prefs.edit()

                    // The value is staged before the metadata, so an unknown type aborts with
                    // nothing committed.
                    val updated = writeValueFromBundle(editor, extras, prefix, type)
                    if (!updated) return@synchronized false
                    writeEntryFromBundle(editor, extras, prefix)

                    // commit writes synchronously and its boolean becomes the put result, so
                    // notification happens only after a successful write.
                    editor.commit()
                }
                if (result && !suppressNotify) {
                    val authority = extras.getString("sharedkv_authority")
                    if (authority != null) {
                        context?.contentResolver?.notifyChange(
                            "${ContentResolver.SCHEME_CONTENT}://$authority/kv".toUri(),
                            null
                        )
                    }
                    Timber.tag(TAG)
                    Timber.i("put key=%s namespace=%s", key, namespace)
                }
                return Bundle().apply {
                    putBoolean("sharedkv_success", result)
                }
            }
            "sharedkv_delete" -> {
                // Delete needs only namespace and key; no type is read.
                val namespace = extras?.getString("sharedkv_namespace") ?: return createFailureBundle()
                val key = extras.getString("sharedkv_key") ?: return createFailureBundle()
                val result = synchronized(lock) {
                    val prefs = getPreferences(namespace)
                    val prefix = "kv.$key"
                    // The type key marks whether the entry exists. Deleting an absent key reports
                    // failure and sends no notification.
                    prefs.getString("$prefix.type", null) ?: return@synchronized false
                    val editor = prefs.edit()
                    // All six per-entry keys are removed in a single commit.
                    editor.remove("$prefix.type")
                    editor.remove("$prefix.value")
                    editor.remove("$prefix.last_modified_ms")
                    editor.remove("$prefix.writer_app")
                    editor.remove("$prefix.trusted")
                    editor.remove("$prefix.schema_version")
                    editor.commit()
                }
                if (result) {
                    val authority = extras.getString("sharedkv_authority")
                    if (authority != null) {
                        context?.contentResolver?.notifyChange(
                            "${ContentResolver.SCHEME_CONTENT}://$authority/kv".toUri(),
                            null
                        )
                    }
                    Timber.tag(TAG)
                    Timber.i("delete key=%s namespace=%s", key, namespace)
                }
                return Bundle().apply {
                    putBoolean("sharedkv_success", result)
                }
            }
            "sharedkv_get" -> {
                val namespace = extras?.getString("sharedkv_namespace") ?: return createFailureBundle()
                val key = extras.getString("sharedkv_key") ?: return createFailureBundle()
                return synchronized(lock) {
                    val prefs = getPreferences(namespace)
                    val prefix = "kv.$key"
                    // An absent key returns an empty Bundle with no success flag, not a failure
                    // bundle.
                    val valueType = prefs.getString("$prefix.type", null) ?: return@synchronized Bundle()
                    readEntryBundle(prefs, key, prefix, valueType)
                }
            }
            "sharedkv_cas" -> {
                val (namespace, key, type) = readSharedKvRequest(extras) ?: return createFailureBundle()
                // The expected version is compared with the stored last_modified_ms, so callers
                // pass the timestamp they last read. A value of 0, which is also the default when
                // absent, means create-only.
                val expectedVersion = extras!!.getLong("sharedkv_expected_version", 0L)
                val suppressNotify = extras.getBoolean("sharedkv_suppress_notify", false)
                val authority = extras.getString("sharedkv_authority")
                return synchronized(lock) {
                    val prefs = getPreferences(namespace)
                    val prefix = "kv.$key"
                    val currentTimestamp = prefs.getLong("$prefix.last_modified_ms", 0L)
                    val noEntry = prefs.getString("$prefix.type", null) == null

                    val casSuccess = when {
                        // Creation: succeeds only when key is absent AND caller expects 0
                        expectedVersion == 0L -> noEntry
                        // Update: entry must exist AND timestamp must match
                        noEntry -> false
                        // For example, with stored timestamp 1500, expected 1500 goes on to write,
                        // while expected 1400 fails.
                        currentTimestamp != expectedVersion -> false
                        else -> true
                    }

                    // On failure an existing entry is returned with success false, so the caller
                    // gets the current timestamp to retry with. An absent entry gets a bare false.
                    if (!casSuccess) {
                        // Check if entry exists for failure response
                        if (noEntry) {
                            Bundle().apply { putBoolean("sharedkv_success", false) }
                        } else {
                            val resultType = prefs.getString("$prefix.type", null)
                            if (resultType == null) {
                                createFailureBundle()
                            } else {
                                readEntryBundle(prefs, key, prefix, resultType).apply {
                                    putBoolean("sharedkv_success", false)
                                }
                            }
                        }
                    } else {
                        val editor = prefs.edit()

                        // Uses the same staging order as put: an unknown type returns a failure
                        // bundle without committing.
                        val casUpdated = writeValueFromBundle(editor, extras, prefix, type)
                        if (!casUpdated) {
                            createFailureBundle()
                        } else {
                            writeEntryFromBundle(editor, extras, prefix)

                            // Notification needs a successful commit, no suppression and a
                            // supplied authority. The log line and result bundle follow even when
                            // commit returns false.
                            val casResult = editor.commit()
                            if (casResult && !suppressNotify && authority != null) {
                                context?.contentResolver?.notifyChange(
                                    "${ContentResolver.SCHEME_CONTENT}://$authority/kv".toUri(),
                                    null
                                )
                            }
                            Timber.tag(TAG)
                            Timber.i("cas key=%s namespace=%s version=%d", key, namespace, expectedVersion)
                            Bundle().apply {
                                putBoolean("sharedkv_success", casResult)
                            }
                        }
                    }
                }
            }
        }
        // Unrecognised method names go to ContentProvider's default implementation, which returns
        // null.
        return super.call(method, arg, extras)
    }
}
