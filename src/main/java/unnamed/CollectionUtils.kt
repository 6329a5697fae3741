package unnamed

object CollectionUtils {
    /** The size of [items] when it is a collection, else [default]: the capacity for a list built from it. */
    @JvmStatic
    fun collectionSizeOrDefault(items: Iterable<*>, default: Int): Int = if (items is Collection<*>) items.size else default
}
