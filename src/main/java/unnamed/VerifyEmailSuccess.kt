/*
 * Successful outcome of verifying an email with a code, wrapping the network response. Equality,
 * hash and text form all defer to that response.
 */
package unnamed

import com.peltador.android.subauth.core.auth.network.response.VerifyEmailWithCodeResponse

class Success(val response: VerifyEmailWithCodeResponse) : VerifyEmailResult() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Success) return false

        if (response != other.response) return false

        return true
    }

    override fun hashCode(): Int {
        return response.hashCode()
    }

    override fun toString(): String {
        return "Success(response=$response)"
    }
}
