/*
 * Models the outcome of verifying an email with a code. Success wraps the server response. message
 * is set only by NoInternet's fixed text and UnknownError's errorMessage, and stays null for
 * BadRequest and ServerError.
 */
package unnamed

import com.peltador.android.subauth.core.auth.network.response.VerifyEmailWithCodeResponse

sealed class VerifyEmailResult {
    data class Success(val response: VerifyEmailWithCodeResponse) : VerifyEmailResult()

    sealed class Failure(val message: String? = null) : VerifyEmailResult() {
        data class BadRequest(val httpStatusCode: Int, val errorCode: Int) : Failure()
        object NoInternet : Failure("Internet Not Connected")
        data class ServerError(val httpStatusCode: Int = 500) : Failure()
        data class UnknownError(val errorMessage: String?) : Failure(errorMessage)
    }
}
