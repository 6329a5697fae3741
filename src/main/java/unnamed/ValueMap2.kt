/*
 * Builds an insertion-ordered map from string-keyed pairs. Values that are ValueMap2 are replaced
 * by their inner map, and null values and empty maps are dropped. merge combines two plain maps,
 * merging recursively where both sides hold a map under the same key. equals also requires the
 * same runtime class, while hashCode and toString use the map alone.
 */
package unnamed

import java.util.LinkedHashMap

open class ValueMap2(vararg values1: Pair<String, Any?>) {
    val values: LinkedHashMap<String, Any?>

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun merge(first: Map<String, Any?>, second: Map<String, Any?>): Map<String, Any?> {
            val sharedKeys = first.keys intersect second.keys
            val merged = sharedKeys.map { key ->
                val firstEntry = first.getValue(key)
                var secondEntry = second.getValue(key)

                if (firstEntry !is Map<*, *> || secondEntry !is Map<*, *>) {
                    key to secondEntry
                } else {
                    secondEntry = merge(firstEntry as Map<String, Any?>, secondEntry as Map<String, Any?>)
                    key to secondEntry
                }
            }.toMap()

            // Later operands win on duplicate keys, so merged results override second, which
            // overrides first. Key order starts with first's keys.
            return first + second + merged
        }
    }

    init {
        // Duplicate keys keep the last pair. Unwrapping goes one level down: an empty nested
        // ValueMap2 becomes an empty map and is then dropped.
        val unwrapped = mapOf(*values1).mapValues { (_, value) ->
            when (value) {
                is ValueMap2 -> value.values
                else -> value
            }
        }

        // Drops null values and empty nested maps
        values = unwrapped.filterValuesTo(LinkedHashMap<String, Any?>()) { value ->
            value != null && !(value is Map<*, *> && value.isEmpty())
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Because the runtime classes must match, a subclass instance never equals a plain
        // ValueMap2, even with the same values.
        if (other == null || javaClass != other.javaClass) return false

        other as ValueMap2

        if (values != other.values) return false

        return true
    }

    override fun hashCode(): Int {
        return values.hashCode()
    }

    override fun toString(): String {
        return values.toString()
    }
}
