/*
 * Enumerates four ways an error can be shown: a dialog, inline at email or password, or a
 * snackbar.
 */
package com.peltador.subauth.ui.login.helpers

enum class ErrorDisplayType {
    Dialog,
    EmailInline,
    PasswordInline,
    Snackbar
}
