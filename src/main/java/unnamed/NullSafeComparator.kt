package unnamed

object NullSafeComparator {

    /** Compares two nullable values, ordering null before any non-null value. */
    @JvmStatic
    fun <T : Comparable<*>> compareNullable(comparable: T?, comparable2: T?): Int {
        // This identity check also covers two nulls, which compare as 0.
        if (comparable === comparable2) {
            return 0
        }
        if (comparable == null) {
            return -1
        }
        if (comparable2 == null) {
            return 1
        }
        // This is an unchecked cast. Values that cannot compare to each other throw
        // ClassCastException here.
        return (comparable as Comparable<Any>).compareTo(comparable2)
    }
}
