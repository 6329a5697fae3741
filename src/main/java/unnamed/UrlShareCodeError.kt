/*
 * Failure result of a URL share-code request, whose code and message may each be null.
 */
package unnamed

public data class UrlShareCodeError(
    val code: String?,
    val message: String?,
) : UrlShareCodeResult()
