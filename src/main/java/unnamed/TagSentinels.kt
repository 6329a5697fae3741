package unnamed

/** Stand-in values for what a concurrent map can't hold. */
object TagSentinels {
    /** Stored in place of a null tag value. */
    @JvmField
    val NULL: Any = Any()
}
