/*
 * Holds one cached value of a fixed type together with its last-modified time, the app that wrote
 * it and whether that time is trusted. CacheEntry itself exposes only the three metadata
 * accessors, so a caller that needs the value must check for one of the four nested variants and
 * read it there. Each variant compares, hashes and prints all four of its fields. Every variant's
 * hash goes through the shared entryHash helper and then adds the hash of the trusted-timestamp
 * flag.
 */
package unnamed

import java.util.Arrays

abstract class CacheEntry {
    /**
     * Returns the trust flag each variant stores; nothing in these classes checks it against
     * lastModifiedMillis.
     */
    abstract fun isTrustedTimestamp(): Boolean

    abstract fun lastModifiedMillis(): Long

    abstract fun writerApp(): String?

    class BooleanEntry(
        @JvmField val value: Boolean,
        @JvmField val lastModifiedMillis: Long,
        @JvmField val writerApp: String?,
        @JvmField val trustedTimestamp: Boolean,
    ) : CacheEntry() {
        override fun isTrustedTimestamp(): Boolean {
            return trustedTimestamp
        }

        override fun lastModifiedMillis(): Long {
            return lastModifiedMillis
        }

        override fun writerApp(): String? {
            return writerApp
        }

        fun value(): Boolean {
            return value
        }

        // An entry equals only another BooleanEntry whose four fields all match, so a LongEntry
        // with identical metadata never compares equal.
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is BooleanEntry) {
                return false
            }
            if (value != other.value) {
                return false
            }
            if (lastModifiedMillis != other.lastModifiedMillis) {
                return false
            }
            if (writerApp != other.writerApp) {
                return false
            }
            return trustedTimestamp == other.trustedTimestamp
        }

        override fun hashCode(): Int {
            // Example: value=true (hash 1231), time 0, no writer and an untrusted flag gives
            // ((1231*31+0)*31+0)*31 = 36672721, plus false's hash 1237, which makes 36673958.
            val result = entryHash(value.hashCode(), lastModifiedMillis, writerApp)
            return trustedTimestamp.hashCode() + result
        }

        override fun toString(): String {
            return "BooleanEntry(value=" + value + ", lastModifiedMillis=" + lastModifiedMillis + ", writerApp=" + writerApp + ", trustedTimestamp=" + trustedTimestamp + ")"
        }
    }

    /**
     * The array is kept by reference and not copied, so any later change to its bytes shows up in
     * equals, hashCode and toString.
     */
    class ByteArrayEntry(
        @JvmField val value: ByteArray?,
        @JvmField val lastModifiedMillis: Long,
        @JvmField val writerApp: String?,
        @JvmField val trustedTimestamp: Boolean,
    ) : CacheEntry() {
        override fun isTrustedTimestamp(): Boolean {
            return trustedTimestamp
        }

        override fun lastModifiedMillis(): Long {
            return lastModifiedMillis
        }

        override fun writerApp(): String? {
            return writerApp
        }

        fun value(): ByteArray? {
            return value
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ByteArrayEntry) {
                return false
            }
            // Arrays.equals compares contents, not identity, so entries built from separate arrays
            // with equal bytes are equal, and two null values are equal too.
            val otherBytes = other.value
            return Arrays.equals(value, otherBytes) && lastModifiedMillis == other.lastModifiedMillis && writerApp == other.writerApp && trustedTimestamp == other.trustedTimestamp
        }

        override fun hashCode(): Int {
            // Arrays.hashCode hashes the contents and returns 0 for null, which keeps the hash
            // consistent with the content-based equals.
            val result = entryHash(Arrays.hashCode(value), lastModifiedMillis, writerApp)
            return trustedTimestamp.hashCode() + result
        }

        override fun toString(): String {
            // Arrays.toString prints the bytes as a bracketed list, or "null" when there is no
            // array.
            return StringBuilder("ByteArrayEntry(value=").append(Arrays.toString(value)).append(", lastModifiedMillis=").append(lastModifiedMillis).append(", writerApp=").append(writerApp).append(", trustedTimestamp=").append(trustedTimestamp).append(")").toString()
        }
    }

    class LongEntry(
        @JvmField val value: Long,
        @JvmField val lastModifiedMillis: Long,
        @JvmField val writerApp: String?,
        @JvmField val trustedTimestamp: Boolean,
    ) : CacheEntry() {
        override fun isTrustedTimestamp(): Boolean {
            return trustedTimestamp
        }

        override fun lastModifiedMillis(): Long {
            return lastModifiedMillis
        }

        override fun writerApp(): String? {
            return writerApp
        }

        fun value(): Long {
            return value
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is LongEntry) {
                return false
            }
            if (value != other.value) {
                return false
            }
            if (lastModifiedMillis != other.lastModifiedMillis) {
                return false
            }
            if (writerApp != other.writerApp) {
                return false
            }
            return trustedTimestamp == other.trustedTimestamp
        }

        override fun hashCode(): Int {
            // Example: value 5, time 0, no writer and an untrusted flag gives ((5*31+0)*31+0)*31 =
            // 148955, plus 1237, which makes 150192.
            val result = entryHash(value.hashCode(), lastModifiedMillis, writerApp)
            return trustedTimestamp.hashCode() + result
        }

        override fun toString(): String {
            return StringBuilder("LongEntry(value=").append(value).append(", lastModifiedMillis=").append(lastModifiedMillis).append(", writerApp=").append(writerApp).append(", trustedTimestamp=").append(trustedTimestamp).append(")").toString()
        }
    }

    /**
     * Unlike its siblings, this constructor takes lastModifiedMillis before value. Both value and
     * writerApp are non-null here, so writerApp() narrows its return type to String.
     */
    class StringEntry(
        @JvmField val lastModifiedMillis: Long,
        @JvmField val value: String,
        @JvmField val writerApp: String,
        @JvmField val trustedTimestamp: Boolean,
    ) : CacheEntry() {
        override fun isTrustedTimestamp(): Boolean {
            return trustedTimestamp
        }

        override fun lastModifiedMillis(): Long {
            return lastModifiedMillis
        }

        override fun writerApp(): String {
            return writerApp
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is StringEntry) {
                return false
            }
            if (value != other.value) {
                return false
            }
            if (lastModifiedMillis != other.lastModifiedMillis) {
                return false
            }
            if (writerApp != other.writerApp) {
                return false
            }
            return trustedTimestamp == other.trustedTimestamp
        }

        override fun hashCode(): Int {
            val result = entryHash(value.hashCode(), lastModifiedMillis, writerApp)
            return trustedTimestamp.hashCode() + result
        }

        override fun toString(): String {
            return StringBuilder("StringEntry(value=").append(value).append(", lastModifiedMillis=").append(lastModifiedMillis).append(", writerApp=").append(writerApp).append(", trustedTimestamp=").append(trustedTimestamp).append(")").toString()
        }
    }
}

/** The hash of an entry's value hash, time and writer: each field's hash is added, then the sum multiplied by 31. */
private fun entryHash(valueHash: Int, lastModifiedMillis: Long, writerApp: String?): Int =
    ((valueHash * 31 + lastModifiedMillis.hashCode()) * 31 + (writerApp?.hashCode() ?: 0)) * 31
