package unnamed

import android.content.ContentResolver
import android.net.Uri
import android.os.Bundle

/**
 * Writes and reads shared key-value entries as the Bundles that SharedKeyValueContentProvider's
 * "sharedkv_*" calls take; [primary] is the ContentResolver, [secondary] this app's package name.
 */
internal class MixedFieldHolder {
    var primary: Any? = null
    var secondary: Any? = null

    fun exportEntry(namespace: String, key: String, entry: StringEntry, authority: String): Bundle = Bundle().apply {
        putString("sharedkv_namespace", namespace)
        putString("sharedkv_key", key)
        putString("sharedkv_type", "string")
        putString("sharedkv_value_string", entry.value)
        putLong("sharedkv_last_modified_ms", entry.lastModifiedMillis)
        putString("sharedkv_writer_app", entry.writerApp.ifEmpty { secondary as String })
        putBoolean("sharedkv_trusted_timestamp", entry.trustedTimestamp)
        putString("sharedkv_authority", authority)
    }

    /** Puts [entry] through the provider of this authority; false when it refuses or can't be reached. */
    fun String.putEntryPosture(namespace: String, key: String, entry: StringEntry, suppressNotify: Boolean): Boolean {
        val bundle = exportEntry(namespace, key, entry, this)
        bundle.putBoolean("sharedkv_suppress_notify", suppressNotify)
        val client = (primary as ContentResolver).acquireUnstableContentProviderClient(Uri.parse("content://$this/kv"))
            ?: return false
        return try {
            client.call("sharedkv_put", null, bundle)?.getBoolean("sharedkv_success", false) ?: false
        } catch (e: Exception) {
            false
        } finally {
            client.close()
        }
    }

    companion object {
        /** The string entry a provider reply holds; null for another value type or an empty reply. */
        fun entryFromBundle(bundle: Bundle): KeyValueEntry? {
            if (bundle.getString("sharedkv_type") != "string") return null
            return StringEntry(
                bundle.getLong("sharedkv_last_modified_ms"),
                bundle.getString("sharedkv_value_string") ?: return null,
                bundle.getString("sharedkv_writer_app") ?: "",
                bundle.getBoolean("sharedkv_trusted_timestamp", false),
            )
        }
    }
}
