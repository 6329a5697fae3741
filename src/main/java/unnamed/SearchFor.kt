/*
 * A tab event that carries a search query string, compared by value.
 */
package unnamed

data class SearchFor(val query: String) : TabEvent()
