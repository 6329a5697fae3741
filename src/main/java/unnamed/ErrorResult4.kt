/*
 * An error value that carries a message, an optional throwable and a flag marking network
 * connectivity failures, with equality and hashing over all three.
 */
package unnamed

class ErrorResult4(
    @JvmField val error: String,
    throwable: Exception?,
    @JvmField val isNetworkConnectivityError: Boolean
) : ErrorBase() {
    @JvmField
    val throwable: Throwable? = throwable

    /**
     * Builds an error with no throwable. A clear bit 4 in flags sets isNetworkConnectivityError,
     * so flags 0 gives true and flags 4 gives false.
     */
    constructor(error: String, flags: Int) : this(error, null, (flags and 4) == 0)

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ErrorResult4) {
            return false
        }
        if (error != other.error) {
            return false
        }
        if (throwable != other.throwable) {
            return false
        }
        return isNetworkConnectivityError == other.isNetworkConnectivityError
    }

    /**
     * The hash is ((error hash * 31) + throwable hash, or 0 for null) * 31, plus the Boolean's
     * hash.
     */
    override fun hashCode(): Int {
        val result = error.hashCode() * 31
        val withThrowable = (result + (throwable?.hashCode() ?: 0)) * 31
        return isNetworkConnectivityError.hashCode() + withThrowable
    }

    override fun toString(): String {
        return StringBuilderHelper.appendBooleanClose(
            StringBuilder("Error(error=").append(error).append(", throwable=").append(throwable)
                .append(", isNetworkConnectivityError="),
            isNetworkConnectivityError,
            ")"
        )
    }
}
