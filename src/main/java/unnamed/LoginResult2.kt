/*
 * Models the outcome of a login as a sealed hierarchy, so a when over it can be exhaustive.
 * Success wraps a LoginResponse that may be null, and LoginFailure splits into precondition,
 * general, unknown and invalid-response cases.
 */
package unnamed

import com.peltador.android.subauth.user.network.response.LoginError
import com.peltador.android.subauth.user.network.response.LoginResponse

sealed class LoginResult2 {

    data class Success(
        val response: LoginResponse?
    ) : LoginResult2()

    sealed class LoginFailure : LoginResult2() {

        data class PreconditionFailed(
            val error: LoginError
        ) : LoginFailure() {
            /**
             * hashCode is the hash of error times 31, which keeps it consistent with the
             * data-class equals on error, and toString prints a fixed null throwable.
             */
            override fun hashCode(): Int = error.hashCode() * 31

            override fun toString(): String = "PreconditionFailed(error=$error, throwable=null)"
        }

        data class General(
            val error: LoginError
        ) : LoginFailure() {
            override fun hashCode(): Int = error.hashCode() * 31

            override fun toString(): String = "General(error=$error, throwable=null)"
        }

        object Unknown : LoginFailure()

        /**
         * The message is a constant, so equals holds between any two instances and every instance
         * has the same hashCode.
         */
        class InvalidLoginResponse : LoginFailure() {
            val errorMessage = "No login response returned with set password with token"

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is InvalidLoginResponse) return false
                return errorMessage == other.errorMessage
            }

            override fun hashCode(): Int = errorMessage.hashCode()

            override fun toString(): String = "InvalidLoginResponse(errorMessage=$errorMessage)"
        }
    }
}
