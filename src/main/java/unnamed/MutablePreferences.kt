/*
 * Preference store backed by an insertion-ordered map, where every write first passes a mutability
 * check. Byte arrays are copied on the way in and out, and sets are stored as unmodifiable copies.
 * Equality and hashing compare arrays by content.
 */
package unnamed

import java.util.Collections
import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicBoolean

class MutablePreferences(
    val values: LinkedHashMap<PreferenceKey, Any>,
    isMutable: Boolean
) : PreferencesBase() {

    constructor(isMutable: Boolean) : this(LinkedHashMap(), isMutable)

    private val mutationGuard = FlagHolder(isMutable)

    override fun contains(key: PreferenceKey): Boolean = values.containsKey(key)

    override fun get(key: PreferenceKey): Any? {
        values[key].let {
            return if (it is ByteArray) it.copyOf() else it
        }
    }

    fun set(key: PreferenceKey, value: Any?) = setValue(key, value)

    fun checkMutable() {
        // Returns only while the guard's value, read as an AtomicBoolean, is true. Otherwise
        // Checks.fail runs, so remove and setValue stop before the map is touched.
        if ((mutationGuard.value as AtomicBoolean).get()) return
        else Checks.fail("Do mutate preferences once returned to DataStore.")
    }

    fun remove(key: PreferenceKey) {
        checkMutable()
        values.remove(key)
    }

    fun setValue(key: PreferenceKey, value: Any?) {
        checkMutable()
        when {
            // Null means removal, so setting null on a missing key only runs the check twice.
            value == null -> remove(key)
            value is Set<*> -> values[key] = Collections.unmodifiableSet(value.toMutableSet())
            value is ByteArray -> values[key] = value.copyOf()
            else -> values[key] = value
        }
    }

    override fun asMap(): Map<PreferenceKey, Any> = Collections.unmodifiableMap(
        values
            .mapValues {
                it.value.let { value ->
                    if (value is ByteArray) value.copyOf() else it.value
                }
            }
    )

    override fun toString(): String =
        values.entries.joinToString(
            prefix = "{\n",
            postfix = "\n}",
            separator = ",\n"
        ) { entry ->
            "  ${entry.key}=${entry.value}"
        }

    override fun equals(other: Any?): Boolean {
        if (other !is MutablePreferences) return false

        // Identical backing maps are equal at once. Otherwise the sizes must match, and each of
        // other's entries needs a non-null counterpart here.
        return if (other.values === values) true
        else values.size == other.values.size && other.values.all { (k, v) ->
            val own = values[k] ?: return@all false
            if (v is ByteArray) {
                own is ByteArray && v.contentEquals(own)
            } else {
                v == own
            }
        }
    }

    /**
     * Keys do not enter the hash, and arrays hash by content, which matches equals: {a=[1,2]} and
     * {b=[1,2]} share a hash.
     */
    override fun hashCode(): Int = values.entries.sumOf {
        val value = it.value
        if (value is ByteArray) value.contentHashCode() else value.hashCode()
    }

}
