package com.peltador.android.subauth.core.auth.userdetails

import com.peltador.android.subauth.core.database.userdata.UserData

/**
 * Success may carry null userData, and isCachedData marks whether the result came from cache.
 */
public sealed class UserDetailsResult {
    /**
     * A successful outcome from requesting user details.
     */
    public data class Success(
        val userData: UserData?,
        val isCachedData: Boolean
    ) : UserDetailsResult()

    /**
     * An error processing the request for user details.
     */
    public data class Error(val errorMessage: String?) : UserDetailsResult()
}
