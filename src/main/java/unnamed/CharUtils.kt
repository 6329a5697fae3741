package unnamed

/** Reads an ISO-8601 period such as "P3M". */
object CharUtils {
    /** The period's unit letter, its last character ('W', 'M' or 'Y'); null for an empty period. */
    fun unitChar(period: String): Char? = period.lastOrNull()
}
