/*
 * Resolves a serial element's index from its name. It asks the descriptor first. When that misses
 * and the config allows it, it falls back to a name-to-index map built once per descriptor. That
 * map is kept in the lookup's shared ConcurrentHashMap, keyed first by descriptor and then by
 * elementCache. getElementIndexOrThrow runs the same search and turns a miss into a
 * SerializationException.
 */
package unnamed

import kotlinx.serialization.SerializationException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.descriptors.SerialDescriptor

public abstract class ElementLookup {
  public companion object {
    // Key under which the name-to-index map of a descriptor is cached
    @JvmField
    public val elementCache: FlagValueProvider = FlagValueProvider(24)

    // Returns -3 when the descriptor has no element with the given name
    @JvmStatic
    public fun findElementIndex(
      descriptor: SerialDescriptor,
      lookup: Option,
      name: String,
    ): Int {
      val nameConfig = lookup.config
      checkNullabilityKind(lookup, descriptor)
      val originIndex = descriptor.getElementIndex(name)

      // The cached map is consulted only when the descriptor's own lookup misses, so a direct hit
      // or a disabled optimization returns at once.
      if (originIndex != -3 || !nameConfig.useNamesMapOptimization) {
        return originIndex
      }
      val cache = lookup.cache
      // The factory is built on every fallback call but invoked only when no map is cached yet.
      val namesMapFactory = IndexedFunction(24, descriptor, lookup)
      val entries = cache.byDescriptor as ConcurrentHashMap<Any, Any>
      val descriptorEntries = entries.get(descriptor) as Map<*, *>?
      var namesMap: Any? = descriptorEntries?.get(elementCache)
      if (namesMap == null) {
        namesMap = namesMapFactory.invoke()
        // The per-descriptor inner map is created with capacity 2 and stored under the descriptor
        // before the names map is put into it.
        var createdEntries = entries.get(descriptor)
        if (createdEntries == null) {
          createdEntries = ConcurrentHashMap<Any, Any>(2)
          entries.put(descriptor, createdEntries)
        }
        (createdEntries as MutableMap<Any?, Any?>).put(elementCache, namesMap)
      }
      // A name absent from the map, such as "foo" against {"bar"→1}, gives null and so -3.
      return (namesMap as Map<*, *>).get(name) as Int? ?: -3
    }

    @JvmStatic
    public fun getElementIndexOrThrow(
      descriptor: SerialDescriptor,
      lookup: Option,
      name: String,
      suffix: String,
    ): Int {
      val index = findElementIndex(descriptor, lookup, name)
      // suffix is appended verbatim after the quoted name, so callers must supply any leading
      // space or punctuation themselves.
      if (index == -3) {
        throw SerializationException(descriptor.serialName + " does not contain element with name '" + name + "'" + suffix)
      }
      return index
    }

    @JvmStatic
    public fun hasJsonNamesAnnotation(
      lookup: Option,
      descriptor: SerialDescriptor,
    ): Boolean {
      lookup.config
      return descriptor.annotations.any { it is AlternativeNames }
    }

    @JvmStatic
    public fun checkNullabilityKind(
      lookup: Option,
      descriptor: SerialDescriptor,
    ) {
      if (descriptor.kind == Source.checkedKind) {
        lookup.config
      }
    }
  }
}
