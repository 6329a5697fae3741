/*
 * Reads a shared key-value request's namespace, key and type from a Bundle, builds the reply that
 * reports failure, and names the "kv" query's columns.
 */
package unnamed

import android.os.Bundle

/**
 * Null when the bundle is null or any of the three strings is missing; otherwise the triple is in
 * namespace, key, type order.
 */
fun readSharedKvRequest(bundle: Bundle?): Triple<String, String, String>? {
    if (bundle != null) {
        val namespace = bundle.getString("sharedkv_namespace")
        if (namespace != null) {
            val key = bundle.getString("sharedkv_key")
            val type = bundle.getString("sharedkv_type")
            if (key != null && type != null) {
                return Triple(namespace, key, type)
            }
        }
    }
    return null
}

/**
 * The reply holds only "sharedkv_success" set to false.
 */
fun createFailureBundle(): Bundle {
    val bundle = Bundle()
    bundle.putBoolean("sharedkv_success", false)
    return bundle
}

/** The columns of a shared key-value provider's "kv" query: one row a key (SharedKeyValueQuery, ContentProviderKvClient.readAll). */
object SharedKeyValueColumns {
    @JvmField
    val ALL = arrayOf("key", "type", "value", "last_modified_ms", "writer_app", "trusted_timestamp", "schema_version")
}
