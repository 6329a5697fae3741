/*
 * Filter pair whose to defaults to from, so FirstPublishedFilter(x) sets both to x.
 */
package unnamed

data class FirstPublishedFilter(
    val from: OptionalInput<Any> = OptionalInput.Absent.instance,
    val to: OptionalInput<Any> = from,
) {
    override fun toString(): String = "CookingSearchFilterFirstPublished(from=$from, to=$to)"
}
