/*
 * Holds a key-value pair that reads as a map entry but rejects setValue with
 * UnsupportedOperationException.
 */
package unnamed

open class ImmutableEntry<K, V>(final override val key: K, val v: V) : MutableMap.MutableEntry<K, V>, KMarkers {

    final override fun equals(other: Any?): Boolean {
        val entry = other as? Map.Entry<*, *>;
        return entry != null && entry.key == key && entry.value == value;
    }

    /**
     * The hash is the key hash xor the value hash, with null counted as 0, as Map.Entry requires,
     * so it agrees with equals against any Map.Entry.
     */
    final override fun hashCode(): Int {
        val obj = key;
        var i = 0;
        val hashCode = if (obj != null) obj.hashCode() else 0;
        val value: V = this.value;
        if (value != null) {
            i = value.hashCode();
        }
        return hashCode xor i;
    }

    override val value: V
        get() {
            return v
        }

    override fun setValue(newValue: V): V {
        throw UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    final override fun toString(): String {
        return "${key}=${value}";
    }
}
