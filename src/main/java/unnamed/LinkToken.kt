/*
 * Pairs text to match with a URL, plus an optional tag and title that default to empty.
 */
package unnamed

data class LinkToken(val textToMatch : String, val url : String, val tag : String = "", val title: String = "")
