/*
 * Turns one named preference store into a cursor with one row per stored entry. Each entry is kept
 * as several preference keys that share the prefix "kv." plus the entry's name.
 */
package unnamed

import android.database.MatrixCursor
import com.peltador.android.sharedkeyvalue.provider.SharedKeyValueContentProvider

class SharedKeyValueQuery(
    val provider: SharedKeyValueContentProvider,
    val prefsName: String,
) : () -> MatrixCursor {

    override fun invoke(): MatrixCursor {
        val cursor = MatrixCursor(SharedKeyValueColumns.ALL)
        val map = provider.getPreferences(prefsName).all
        // Entries are found only through their ".type" key, so "kv.token.type" gives the name
        // "token"; an entry without that key never appears.
        val keys = map.keys
            .filter { key -> key.startsWith("kv.") && key.endsWith(".type") }
            .map { key -> key.removePrefix("kv.").removeSuffix(".type") }
        for (key in keys) {
            val prefix = "kv.$key"
            val type = map[prefix + ".type"] as? String ?: continue
            // An unknown type skips the entry, and a missing or wrongly typed value becomes "0",
            // "false" or "" depending on the type.
            val value = when (type) {
                "long" -> (map[prefix + ".value"] as? Long)?.toString() ?: "0"
                "boolean" -> (map[prefix + ".value"] as? Boolean)?.toString() ?: "false"
                "string", "bytes" -> map[prefix + ".value"] as? String ?: ""
                else -> continue
            }
            // Metadata defaults are: time 0, writer "", trusted flag 0 unless stored as Boolean
            // true, and schema version 1.
            val lastModified = map[prefix + ".last_modified_ms"] as? Long ?: 0L
            val writerApp = map[prefix + ".writer_app"] as? String ?: ""
            val trusted = if (map[prefix + ".trusted"] as? Boolean == true) 1 else 0
            val schemaVersion = map[prefix + ".schema_version"] as? Int ?: 1
            cursor.newRow().add("key", key).add("type", type).add("value", value).add("last_modified_ms", lastModified)
                .add("writer_app", writerApp).add("trusted_timestamp", trusted).add("schema_version", schemaVersion)
        }
        return cursor
    }
}
