package com.peltador.cooking.common.models

open class Mappable(
    val map: Map<String, Any?>
) {

    /**
     * A null argument returns this same instance, not a copy.
     */
    open operator fun plus(other: Mappable?): Mappable {
        return if (other != null) {
            Mappable(mergeMaps(map, other.map))
        } else {
            this
        }
    }

    companion object {
        private val addMappables: (Mappable, Mappable?) -> Mappable = { mappable, other -> mappable + other }

        // Unwraps nested Mappables and drops null values and empty maps
        private fun pairsToMap(vararg pairs: Pair<String, Any?>): Map<String, Any?> {
            // A duplicate key keeps its last pair. An empty Mappable becomes an empty map and is
            // then dropped.
            return pairs.toMap()
                .mapValues { (it.value as? Mappable)?.map ?: it.value }
                .filter { it.value != null && (it.value as? Map<*, *>)?.isEmpty() != true }
        }
    }

    // Values of map2 win; maps present under the same key in both are merged recursively
    fun mergeMaps(map1: Map<String, *>, map2: Map<String, *>): Map<String, Any?> {
        val merged = (map1.keys intersect map2.keys)
            .map { k ->
                val value1 = map1.getValue(k)
                var value2 = map2.getValue(k)
                if (value1 is Map<*, *> && value2 is Map<*, *>) {
                    value2 = mergeMaps(value1 as Map<String, Any?>, value2 as Map<String, Any?>)
                }
                k to value2
            }
            .toMap()

        // In +, later maps win, so merged overrides map2 on shared keys: {a:{x:1}} and {a:{y:2}}
        // give {a:{x:1,y:2}}.
        return map1 + map2 + merged
    }

    /**
     * Folding from the right with a null seed means later children win on conflicts. No children
     * gives an empty map.
     */
    constructor(vararg children: Mappable) : this(
        children.toMutableList().foldRight<Mappable, Mappable?>(null, addMappables)?.map ?: emptyMap()
    )

    constructor(
        vararg pairs: Pair<String, Any?>
    ) : this(pairsToMap(*pairs))

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing classes means a subclass never equals a plain Mappable with the same map.
        if (javaClass != other?.javaClass) return false

        other as Mappable

        return map == other.map
    }

    override fun hashCode(): Int {
        return map.hashCode()
    }

    override fun toString(): String {
        return map.toString()
    }

}
