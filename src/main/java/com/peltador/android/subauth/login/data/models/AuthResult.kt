/*
 * Pairs an authentication outcome Type with the login provider that produced it, and maps that
 * provider to an issuer URL.
 */
package com.peltador.android.subauth.login.data.models

import com.google.common.base.Optional
import com.peltador.android.subauth.ECommDAO

open class AuthResult {
    private val type: Type
    private val provider: ECommDAO.LoginProvider

    constructor(type: Type, provider: ECommDAO.LoginProvider) {
        this.type = type
        this.provider = provider
    }

    open fun getType(): Type {
        return type
    }

    open fun getProvider(): ECommDAO.LoginProvider {
        return provider
    }

    enum class Type {
        RESULT_CANCEL, RESULT_ERROR, RESULT_AUTH_ERROR, RESULT_AUTH_SUCCESS
    }

    /**
     * Calls getProvider rather than the field, so a subclass override changes the result. Google
     * and Facebook give fixed URLs, and any other provider gives absent.
     */
    fun getIssuerUrl(): Optional<String> {
        when (getProvider()) {
            ECommDAO.LoginProvider.GOOGLE -> return Optional.of("https://accounts.google.com")
            ECommDAO.LoginProvider.FACEBOOK -> return Optional.of("https://www.facebook.com")
            else -> return Optional.absent()
        }
    }
}
