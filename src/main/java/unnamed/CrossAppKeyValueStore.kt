package unnamed

/** A key-value namespace shared between the publisher's apps through their content providers. */
internal interface CrossAppKeyValueStore {
    /** The entry stored under [key], or null when there is none. */
    fun readValue(key: String): Any?

    fun putValue(key: String, entry: StringEntry): Boolean

    /** Writes [entry] only while the stored entry still has [expectedVersion] as its time. */
    fun compareAndSet(key: String, expectedVersion: Long, entry: StringEntry, suppressNotify: Boolean): CasResult

    fun closeStore()
}
