package unnamed

/** Marks a branch the code never expects to reach. */
object Unreachable {
    @JvmStatic
    fun fail(): Nothing = throw IllegalStateException("unreachable code reached")
}
