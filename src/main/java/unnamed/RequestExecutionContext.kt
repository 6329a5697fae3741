/*
 * Pairs an attempt number with a response code that may be null.
 */
package unnamed

data class RequestExecutionContext(
    val attemptNumber: Int,
    val previousResponseCode: Int?
)
