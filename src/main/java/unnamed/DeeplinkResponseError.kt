package unnamed

/**
 * Failure response
 *
 * @property redirectUrl Redirect url
 * @property state State
 * @property error Error
 * @property errorCode Error code
 * @property errorDescription Error description
 * @property errorReason Error reason
 */
data class DeeplinkResponseError(
    val redirectUrl: String,
    val state: String,
    val error: String,
    val errorCode: String,
    val errorDescription: String,
    val errorReason: String,
) : AuthorizationResult()
