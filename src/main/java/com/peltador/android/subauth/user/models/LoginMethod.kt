/*
 * Enumerates the credential, magic-link, registration and single sign-on login routes.
 */
package com.peltador.android.subauth.user.models

enum class LoginMethod {
    LoginCredentials,
    LoginMagicLink,
    RegisterCredentials,
    GoogleSSO,
    FacebookSSO,
    GoogleOneTap
}
