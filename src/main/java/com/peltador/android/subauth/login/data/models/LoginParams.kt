/*
 * Serializable set of flags and optional secure-login values that picks which login flow runs.
 * Each companion factory presets one flow, leaving everything else at its default.
 */
package com.peltador.android.subauth.login.data.models

import com.google.common.base.Optional
import java.io.Serializable

/**
 * isLink is a val, so unlike the other flags it can only be set at construction.
 */
class LoginParams(
        var isLogin: Boolean = false,
        val isLink: Boolean = false,
        var isEmailRegister: Boolean = false,
        var isSecureLoginWorkflow: Boolean = false,
        var isReAuth: Boolean = false,
        var secureLoginEmail: Optional<String> = Optional.absent(),
        var secureLoginPassword: Optional<String> = Optional.absent(),
        var secureLoginWebUri: Optional<String> = Optional.absent()

) : Serializable {

    companion object {

        fun emailRegisterParams(): LoginParams {
            return LoginParams(isEmailRegister = true)
        }

        fun linkParams(): LoginParams {
            return LoginParams(isLink = true)
        }

        fun loginParams(): LoginParams {
            return LoginParams(isLogin = true)
        }

        /**
         * Re-auth also sets isLogin, so any check on isLogin covers re-auth as well.
         */
        fun reAuthParams(): LoginParams {
            return LoginParams(isLogin = true, isReAuth = true)
        }

        /**
         * All flags are false and all three secure-login values are absent.
         */
        fun defaultParams(): LoginParams {
            return LoginParams()
        }
    }
}
