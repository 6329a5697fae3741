/*
 * Pairs a result type with a login provider and derives an identity URL for the providers that
 * have one.
 */
package com.peltador.android.ecomm.login.data.models

import com.google.common.base.Optional
import com.peltador.android.ecomm.ECommDAO

open class AuthResult(open val type: Type, open val provider: ECommDAO.LoginProvider) {

    /**
     * Recomputed on each read; any provider other than GOOGLE or FACEBOOK yields absent.
     */
    val identity: Optional<String>
        get() = when (provider) {
            ECommDAO.LoginProvider.GOOGLE -> Optional.of("https://accounts.google.com")
            ECommDAO.LoginProvider.FACEBOOK -> Optional.of("https://www.facebook.com")
            else -> Optional.absent()
        }

    enum class Type {
        RESULT_CANCEL,
        RESULT_ERROR,
        RESULT_AUTH_ERROR,
        RESULT_AUTH_SUCCESS
    }
}
