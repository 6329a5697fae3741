/*
 * Models an account's state as a sealed hierarchy: four stateless singletons, a lite account with
 * status, token validity and password-set token, and a registered account holding its auth
 * methods.
 */
package com.peltador.android.subauth.core.auth.network.response

import unnamed.AuthMethodConfig

sealed class AccountState {
    object Unknown : AccountState()
    object Guest : AccountState()
    object Expired : AccountState()
    data class RegiLiteAccount(
        val status: String = "NO_ACCOUNT",
        val validToken: Boolean? = null,
        val passwordSetToken: String? = null
    ) : AccountState()

    data class RegisteredAccount(
        val authMethods: AuthMethodConfig
    ) : AccountState()

    object Other : AccountState()
}
