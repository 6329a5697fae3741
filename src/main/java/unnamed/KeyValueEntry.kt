package unnamed

/** One stored value with the time and app of its last write. */
internal interface KeyValueEntry {
    val lastModifiedMillis: Long
    val writerApp: String
    val trustedTimestamp: Boolean
}

internal abstract class StoreEntry : KeyValueEntry
