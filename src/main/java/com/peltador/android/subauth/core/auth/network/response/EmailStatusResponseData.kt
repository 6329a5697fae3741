package com.peltador.android.subauth.core.auth.network.response

import com.squareup.moshi.JsonClass

/**
 * Only accountStatus lacks a default; any other missing field becomes null.
 */
@JsonClass(generateAdapter = true)
data class EmailStatusResponseData(
    val authMethods: List<String>? = null,
    val email: String? = null,
    val accountStatus: EmailStatusResponseAccountStatus,
    val userId: Long? = null,
    val validToken: Boolean? = null,
    val passwordSetToken: String? = null
) {

    /**
     * Every branch except Expired echoes the given email and sets userId 1234. RegisteredAccount
     * keeps only auth methods mapped to true, converted with apiValue(), so an all-false map
     * yields an empty list, not null.
     */
    object Factory {
        // Builds an email status response that matches the given account state.
        fun create(accountState: AccountState, email: String): EmailStatusResponseData =
            when (accountState) {
                is AccountState.RegiLiteAccount -> EmailStatusResponseData(
                    email = email,
                    authMethods = null,
                    accountStatus = EmailStatusResponseAccountStatus(accountState.status, regiLite = true),
                    userId = 1234,
                    validToken = accountState.validToken,
                    passwordSetToken = accountState.passwordSetToken
                )
                is AccountState.RegisteredAccount -> EmailStatusResponseData(
                    email = email,
                    accountStatus = EmailStatusResponseAccountStatus("ENABLED", regiLite = null),
                    authMethods = accountState.account.authMethods.filter { it.value }.keys.map { it.apiValue() },
                    userId = 1234,
                    validToken = null,
                    passwordSetToken = null
                )
                // Guest reports DISABLED, whereas Unknown reports NO_ACCOUNT.
                AccountState.Guest -> EmailStatusResponseData(
                    email = email,
                    accountStatus = EmailStatusResponseAccountStatus("DISABLED", regiLite = null),
                    authMethods = null,
                    userId = 1234,
                    validToken = null,
                    passwordSetToken = null
                )
                // Expired alone drops the passed email and leaves userId null.
                AccountState.Expired -> EmailStatusResponseData(
                    email = null,
                    authMethods = null,
                    accountStatus = EmailStatusResponseAccountStatus("NO_ACCOUNT", regiLite = null),
                    userId = null,
                    validToken = null,
                    passwordSetToken = null
                )

                is AccountState.Unknown -> EmailStatusResponseData(
                    email = email,
                    authMethods = null,
                    accountStatus = EmailStatusResponseAccountStatus("NO_ACCOUNT", regiLite = null),
                    userId = 1234,
                    validToken = null,
                    passwordSetToken = null
                )
                // Other uses the literal status "test", shared with no other branch.
                AccountState.Other -> EmailStatusResponseData(
                    email = email,
                    accountStatus = EmailStatusResponseAccountStatus("test", regiLite = null),
                    authMethods = null,
                    userId = 1234,
                    validToken = null,
                    passwordSetToken = null
                )
            }
    }
}
