/*
 * An immutable value that pairs a query string with a focus flag.
 */
package unnamed

data class SearchState(val query: String, val isFocused: Boolean)
