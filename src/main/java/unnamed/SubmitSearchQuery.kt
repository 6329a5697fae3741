/*
 * A StringFormatter subtype that carries a query string, with value equality.
 */
package unnamed

data class SubmitSearchQuery(val query: String) : StringFormatter()
