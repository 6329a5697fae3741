package unnamed

/**
 * A null right adds 0 to the hash; left must be non-null.
 */
internal data class JoinedKey<out L : Any, out R>(
    val left: L, val right: R
) {
    // Enum values are hashed by their ordinal.
    override fun hashCode(): Int =
        (if (right is Enum<*>) right.ordinal else right?.hashCode() ?: 0) + left.hashCode() * 31
}
