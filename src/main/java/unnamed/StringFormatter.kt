package unnamed

/** What the reader does on the comment search screen: submits a query, focuses the field, or recommends a result. */
abstract class StringFormatter

/** The reader focused the search field. */
object SearchFieldFocused : StringFormatter()
