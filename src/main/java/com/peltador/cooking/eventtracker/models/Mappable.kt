package com.peltador.cooking.eventtracker.models

import kotlin.Pair

/**
 * Wraps a string-keyed map; equality, hash code and string form all derive from that map alone.
 */
internal open class Mappable(private val map: Map<String, Any?>) {
    companion object {
        // Merges the second mappable into the first one; on shared keys the second one's values win.
        private val addMappables: (Mappable, Mappable?) -> Mappable = { a, b -> a.merge(b) }

        // Unwraps nested [Mappable] values and drops null values and empty maps.
        private fun create(vararg pairs: Pair<String, Any?>): Map<String, Any?> =
            mapOf(*pairs).mapValues {
                when (val value = it.value) {
                    is Mappable -> value.getMap()
                    else -> value
                }
            }.filterNot { (_, value) ->
                when (value) {
                    // Filtering runs after unwrapping, so a nested Mappable whose map is empty is
                    // dropped as well.
                    null -> true
                    is Map<*, *> -> value.isEmpty()
                    else -> false
                }
            }
    }

    // Folds the children from the right into a single map; on shared keys later children win.
    constructor(vararg children: Mappable) : this(
        children
            .foldRight(null) { next: Mappable, acc: Mappable? -> addMappables(next, acc) }?.map ?: emptyMap()
    )
    constructor(vararg pairs: Pair<String, Any?>) : this(create(*pairs))

    fun getMap(): Map<String, Any?> = map

    // Recursively merges nested maps; values from map2 take precedence.
    fun deepMerge(map1: Map<String, Any?>, map2: Map<String, Any?>): Map<String, Any?> {
        val overrideMap = (map1.keys + map2.keys).map { key ->
            val value1 = map1[key]
            val value2 = map2[key]

            key to (if(value1 is Map<*, *> && value2 is Map<*, *>) {
                deepMerge(value1 as Map<String, Any?>, value2 as Map<String, Any?>)
            } else if (map2.containsKey(key)) value2 else value1)
        }.toMap()

        return map1 + map2 + overrideMap
    }

    /**
     * A null other returns this same instance rather than a new Mappable.
     */
    open fun merge(other: Mappable?): Mappable = other?.let { Mappable(deepMerge(map, it.map)) } ?: this

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes means a subclass is never equal to a plain Mappable holding
        // the same map.
        if (javaClass != other?.javaClass) return false

        other as Mappable

        if (map != other.map) return false

        return true
    }

    override fun hashCode(): Int {
        return map.hashCode()
    }

    override fun toString(): String {
        return "$map"
    }
}
