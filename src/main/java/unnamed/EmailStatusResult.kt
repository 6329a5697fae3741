/*
 * Outcome of an email status fetch: Success carries the EmailStatusResponse, while Error carries a
 * message, an optional throwable and a connectivity flag.
 */
package unnamed

import com.peltador.android.subauth.core.auth.network.response.EmailStatusResponse

/**
 * Result type for the email status fetch.
 */
sealed class EmailStatusResult {

    data class Success(
        val response: EmailStatusResponse
    ) : EmailStatusResult()

    class Error(
        throwable: Exception?,
        val error: String,
        val isNetworkConnectivityError: Boolean
    ) : EmailStatusResult() {
        val throwable: Throwable? = throwable

        /**
         * The flag is true when bit 4 is clear: flags = 0 gives true, and flags = 4 or 5 gives
         * false; throwable is always null here.
         */
        constructor(error: String, flags: Int) : this(null, error, (flags and 4) == 0)

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Error) return false
            if (error != other.error) return false
            if (throwable != other.throwable) return false
            return isNetworkConnectivityError == other.isNetworkConnectivityError
        }

        override fun hashCode(): Int {
            // Combines the same three fields that equals compares, so equal errors hash alike.
            return (error.hashCode() * 31 + (throwable?.hashCode() ?: 0)) * 31 + isNetworkConnectivityError.hashCode()
        }

        override fun toString(): String {
            return "Error(error=" + error + ", throwable=" + throwable + ", isNetworkConnectivityError=" + isNetworkConnectivityError + ")"
        }
    }
}
