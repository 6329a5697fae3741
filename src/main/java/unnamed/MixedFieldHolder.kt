package unnamed

import android.content.ContentResolver
import android.os.Bundle

/**
 * A pair of values. As the shared key-value store's codec, [primary] is the ContentResolver and [secondary] this
 * app's package name, and its calls go through the shared key-value client, ContentProviderKvClient.
 */
internal class MixedFieldHolder {
    var primary: Any? = null
    var secondary: Any? = null

    private val client: ContentProviderKvClient get() = ContentProviderKvClient(primary as ContentResolver, secondary as String)

    fun exportEntry(namespace: String, key: String, entry: StringEntry, authority: String): Bundle =
        client.toBundle(namespace, key, entry.toCacheEntry(), authority)

    /** Puts [entry] through the provider of this authority; false when it refuses or can't be reached. */
    fun String.putEntryPosture(namespace: String, key: String, entry: StringEntry, suppressNotify: Boolean): Boolean =
        client.put(this, namespace, key, entry.toCacheEntry(), suppressNotify)

    companion object {
        /** The string entry a provider reply holds; null for another value type or an empty reply. */
        fun entryFromBundle(bundle: Bundle): KeyValueEntry? = (ContentProviderKvClient.fromBundle(bundle) as? CacheEntry.StringEntry)
            ?.let { StringEntry(it.lastModifiedMillis, it.value, it.writerApp, it.trustedTimestamp) }
    }
}

private fun StringEntry.toCacheEntry() = CacheEntry.StringEntry(lastModifiedMillis, value, writerApp, trustedTimestamp)
