/*
 * Passes null, the fixed text "Unknown Error" and the optional message to HttpExceptionBase.
 */
package unnamed

data class UnknownError(
    val message: String?,
) : HttpExceptionBase(
        null,
        "Unknown Error",
        message,
    )
