package unnamed

/** Failure of a hand-made view binding: a required view is not in the inflated layout. */
object ViewBindingErrors {
    @JvmStatic
    fun fail(message: String): Nothing = throw NullPointerException(message)
}
