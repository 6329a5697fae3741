/*
 * Holds the flags and optional values that select a login flow, and is Serializable. Constructor
 * arguments are copied into mutable fields by init, and companion factories build the common
 * flows, each setting at most one flag or a gift code.
 */
package com.peltador.android.ecomm.login.data.models

import com.google.common.base.Optional

import java.io.Serializable

class LoginParams(isLogin: Boolean = false,
                       val isLink: Boolean = false,
                       isEmailRegister: Boolean = false,
                       freeTrialGiftCode: Optional<String> = Optional.absent(),
                       isSecureLoginWorkflow: Boolean = false,
                       secureLoginEmail: Optional<String> = Optional.absent(),
                       secureLoginPassword: Optional<String> = Optional.absent(),
                       secureLoginWebUri: Optional<String> = Optional.absent()) : Serializable {
    /**
     * Initialised to defaults here and overwritten by init, so callers may change these after
     * construction while isLink stays fixed.
     */
    var isLogin = false
    var isEmailRegister = false
    var freeTrialGiftCode = Optional.absent<String>()
    // Secure Login fields
    var isSecureLoginWorkflow = false
    var secureLoginEmail = Optional.absent<String>()
    var secureLoginPassword = Optional.absent<String>()
    var secureLoginWebUri = Optional.absent<String>()

    init {
        this.isLogin = isLogin
        this.isEmailRegister = isEmailRegister
        this.freeTrialGiftCode = freeTrialGiftCode
        // Secure Login fields
        this.isSecureLoginWorkflow = isSecureLoginWorkflow
        this.secureLoginEmail = secureLoginEmail
        this.secureLoginPassword = secureLoginPassword
        this.secureLoginWebUri = secureLoginWebUri
    }

    companion object {
        /**
         * All factories pass four positional arguments (isLogin, isLink, isEmailRegister, gift
         * code), leaving every secure-login field at false or absent.
         */
        fun register(): LoginParams {
            return LoginParams(false, false, false, Optional.absent())
        }

        fun login(): LoginParams {
            return LoginParams(true, false, false, Optional.absent())
        }

        fun link(): LoginParams {
            return LoginParams(false, true, false, Optional.absent())
        }

        fun emailRegister(): LoginParams {
            return LoginParams(false, false, true, Optional.absent())
        }

        /**
         * Only factory that sets freeTrialGiftCode; Optional.of rejects null, matching the
         * non-null parameter type.
         */
        fun freeTrial(giftCode: String): LoginParams {
            return LoginParams(false, false, false,
                    Optional.of<String>(giftCode))
        }
    }
}
