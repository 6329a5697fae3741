/*
 * Stored string record with its modification time, writer app and timestamp flag. hashCode and
 * toString are written by hand. equals stays the data class one and compares the same four
 * properties, so equal entries still hash alike.
 */
package unnamed

internal data class StringEntry(
    override val lastModifiedMillis: Long,
    val value: String,
    override val writerApp: String,
    override val trustedTimestamp: Boolean
) : StoreEntry() {
    // value leads in hashCode and toString although the constructor takes lastModifiedMillis first
    override fun hashCode(): Int {
        // Reordering these steps changes every hash value, though equality is unaffected.
        var result = value.hashCode()
        result = 31 * result + lastModifiedMillis.hashCode()
        result = 31 * result + writerApp.hashCode()
        result = 31 * result + trustedTimestamp.hashCode()
        return result
    }

    override fun toString(): String =
        "StringEntry(value=$value, lastModifiedMillis=$lastModifiedMillis, writerApp=$writerApp, trustedTimestamp=$trustedTimestamp)"
}
