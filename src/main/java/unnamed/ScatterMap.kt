/*
 * Keeps map entries in parallel keys and values arrays, with one control byte per slot in
 * metadata, eight to a long. containsKey and get hash the key into a start index and a 7-bit
 * fingerprint, then test eight control bytes at a time until they find the key or a byte that ends
 * the probe. containsValue, equals, hashCode and toString walk metadata long by long and visit
 * each slot whose byte is below 128. The arrays and capacity must be set before any call, and
 * _size must match the count of full slots.
 */
package unnamed

abstract class ScatterMap<K, V> {
    /**
     * Slot i is byte i % 8 of long i / 8 and pairs with keys[i] and values[i]; reading this before
     * it is assigned throws, as with any lateinit.
     */
    lateinit var metadata: LongArray
    lateinit var keys: Array<Any?>
    lateinit var values: Array<Any?>

    /**
     * Serves as the probe mask, so every probe index is and-ed with it and never exceeds it.
     */
    @JvmField
    var capacity = 0

    /**
     * Entry count behind size and isEmpty; it is not recounted from metadata.
     */
    @JvmField
    var _size = 0

    val size: Int
        get() = _size

    fun asMapView() = u46(this)

    operator fun contains(key: K): Boolean {
        return containsKey(key)
    }

    fun containsKey(key: K): Boolean {
        // The multiply scrambles the hash and the xor folds its low bits upward; the low 7 bits
        // become the fingerprint and the remaining bits the start index. A null key hashes to 0
        // through Kotlin's Any?.hashCode().
        val hash = key.hashCode() * -862048943
        val spread = hash xor (hash shl 16)
        val fingerprint = spread and 127
        val mask = capacity
        var index = (spread ushr 7) and mask
        var probeOffset = 0
        while (true) {
            val metadata = this.metadata
            val slot = index shr 3
            // Example: index 10 gives slot 1 and shift 16, so 48 bits come from metadata[1] and 16
            // from metadata[2]. metadata[slot + 1] is always read, and at shift 0 its term is
            // masked to zero, since a JVM shift by 64 shifts by 0.
            val shift = (index and 7) shl 3
            // Reads the 8 control bytes starting at index, spanning two longs when needed.
            val group = (metadata[slot] ushr shift) or
                    ((metadata[slot + 1] shl (64 - shift)) and ((-shift).toLong() shr 63))
            // The xor turns each control byte equal to the fingerprint into zero, and the next
            // line sets the high bit of those bytes; each candidate is still confirmed against
            // keys.
            val matches = (fingerprint * 72340172838076673L) xor group
            var candidates = matches.inv() and (matches - 72340172838076673L) and -9187201950435737472L
            while (candidates != 0L) {
                // The flagged byte's position is added to index and masked, so found stays within
                // 0..capacity.
                val found = ((java.lang.Long.numberOfTrailingZeros(candidates) shr 3) + index) and mask
                if (keys[found] == key) {
                    return found >= 0
                }
                candidates = candidates and (candidates - 1L)
            }
            // A byte with its high bit set and bit 1 clear ends the probe, so meeting one after no
            // key matched means the key is absent.
            if ((group and (group.inv() shl 6) and -9187201950435737472L) != 0L) {
                return false
            }
            // The step grows by 8 each round: with capacity 31 and start 5, the probe visits 5,
            // 13, 29, then 21.
            probeOffset += 8
            index = (index + probeOffset) and mask
        }
    }

    fun containsValue(value: V): Boolean {
        val values = this.values
        val metadata = this.metadata
        // The final long is left out of the walk; empty metadata gives lastIndex -1 and returns
        // false at once.
        val lastIndex = metadata.size - 2
        if (lastIndex >= 0) {
            var groupIndex = 0
            while (true) {
                var group = metadata[groupIndex]
                // The long equals the mask only when all eight bytes have the high bit set and bit
                // 0 clear, which leaves no full slot, so the group is skipped.
                if (((group.inv() shl 7) and group and -9187201950435737472L) != -9187201950435737472L) {
                    // Yields 7 at lastIndex and 8 for every earlier long, so the last long walked
                    // checks only its low seven bytes and then ends the walk.
                    val slotCount = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                    for (slot in 0 until slotCount) {
                        if ((group and 0xffL) < 128L && value == values[(groupIndex shl 3) + slot]) {
                            return true
                        }
                        group = group shr 8
                    }
                    if (slotCount != 8) {
                        return false
                    }
                }
                if (groupIndex == lastIndex) {
                    return false
                }
                groupIndex++
            }
        }
        return false
    }

    /**
     * Probes the same way as containsKey; null comes back both for a missing key and for a key
     * stored with a null value.
     */
    @Suppress("UNCHECKED_CAST")
    operator fun get(key: K): V? {
        val hash = key.hashCode() * -862048943
        val spread = hash xor (hash shl 16)
        val fingerprint = spread and 127
        val mask = capacity
        var index = (spread ushr 7) and mask
        var probeOffset = 0
        while (true) {
            val metadata = this.metadata
            val slot = index shr 3
            val shift = (index and 7) shl 3
            val group = (metadata[slot] ushr shift) or
                    ((metadata[slot + 1] shl (64 - shift)) and ((-shift).toLong() shr 63))
            val matches = (fingerprint * 72340172838076673L) xor group
            var candidates = matches.inv() and (matches - 72340172838076673L) and -9187201950435737472L
            while (candidates != 0L) {
                val found = ((java.lang.Long.numberOfTrailingZeros(candidates) shr 3) + index) and mask
                if (keys[found] == key) {
                    if (found >= 0) {
                        return values[found] as V?
                    }
                    return null
                }
                candidates = candidates and (candidates - 1L)
            }
            if ((group and (group.inv() shl 6) and -9187201950435737472L) != 0L) {
                return null
            }
            probeOffset += 8
            index = (index + probeOffset) and mask
        }
    }

    /**
     * Maps are equal when their sizes match and every entry here has an equal value under the same
     * key in other, which may be any ScatterMap subclass; slot order does not matter.
     */
    @Suppress("UNCHECKED_CAST")
    final override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is ScatterMap<*, *>) {
            return false
        }
        val otherMap = other as ScatterMap<Any?, Any?>
        if (otherMap._size != _size) {
            return false
        }
        val keys = this.keys
        val values = this.values
        val metadata = this.metadata
        val lastIndex = metadata.size - 2
        if (lastIndex >= 0) {
            var groupIndex = 0
            while (true) {
                var group = metadata[groupIndex]
                if (((group.inv() shl 7) and group and -9187201950435737472L) != -9187201950435737472L) {
                    val slotCount = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                    for (slot in 0 until slotCount) {
                        if ((group and 0xffL) < 128L) {
                            val entryIndex = (groupIndex shl 3) + slot
                            val key = keys[entryIndex]
                            val value = values[entryIndex]
                            // So a null value also needs containsKey to prove that the key exists
                            // in other.
                            if (value == null) {
                                if (otherMap[key] != null || !otherMap.containsKey(key)) {
                                    return false
                                }
                            } else if (value != otherMap[key]) {
                                return false
                            }
                        }
                        group = group shr 8
                    }
                    if (slotCount != 8) {
                        return true
                    }
                }
                if (groupIndex == lastIndex) {
                    return true
                }
                groupIndex++
            }
        }
        return true
    }

    fun isEmpty(): Boolean {
        return this._size == 0
    }

    fun isNotEmpty(): Boolean {
        return !isEmpty()
    }

    /**
     * Sums key hash xor value hash for each full slot, with null counting as 0, so slot order is
     * ignored and maps that are equal hash alike; empty metadata gives 0.
     */
    final override fun hashCode(): Int {
        val keys = this.keys
        val values = this.values
        val metadata = this.metadata
        val lastIndex = metadata.size - 2
        if (lastIndex >= 0) {
            var groupIndex = 0
            var hash = 0
            while (true) {
                var group = metadata[groupIndex]
                if (((group.inv() shl 7) and group and -9187201950435737472L) != -9187201950435737472L) {
                    val slotCount = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                    for (slot in 0 until slotCount) {
                        if ((group and 0xffL) < 128L) {
                            val entryIndex = (groupIndex shl 3) + slot
                            val key = keys[entryIndex]
                            val value = values[entryIndex]
                            val keyHash = key?.hashCode() ?: 0
                            hash += (value?.hashCode() ?: 0) xor keyHash
                        }
                        group = group shr 8
                    }
                    if (slotCount != 8) {
                        return hash
                    }
                }
                if (groupIndex == lastIndex) {
                    return hash
                }
                groupIndex++
            }
        }
        return 0
    }

    final override fun toString(): String {
        if (isEmpty()) {
            return "{}"
        }
        val builder = StringBuilder("{")
        val keys = this.keys
        val values = this.values
        val metadata = this.metadata
        val lastIndex = metadata.size - 2
        if (lastIndex >= 0) {
            var groupIndex = 0
            var count = 0
            while (true) {
                var group = metadata[groupIndex]
                if (((group.inv() shl 7) and group and -9187201950435737472L) != -9187201950435737472L) {
                    val slotCount = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                    for (slot in 0 until slotCount) {
                        if ((group and 0xffL) < 128L) {
                            val entryIndex = (groupIndex shl 3) + slot
                            var key = keys[entryIndex]
                            var value: Any? = values[entryIndex]
                            // A map that holds itself prints (this) here rather than recursing
                            // into its own toString.
                            if (key === this) {
                                key = "(this)"
                            }
                            builder.append(key)
                            builder.append("=")
                            if (value === this) {
                                value = "(this)"
                            }
                            builder.append(value)
                            // A comma follows each entry until _size entries have been printed,
                            // giving for example {a=1, b=2}.
                            count++
                            if (count < this._size) {
                                builder.append(", ")
                            }
                        }
                        group = group shr 8
                    }
                    if (slotCount != 8) {
                        break
                    }
                }
                if (groupIndex == lastIndex) {
                    break
                }
                groupIndex++
            }
        }
        return builder.append('}').toString()
    }
}
