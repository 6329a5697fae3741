/*
 * Three exclusive button states; LOADING is a separate value, apart from ENABLED and DISABLED.
 */
package com.peltador.subauth.ui.models

enum class CtaButtonStatus {
    DISABLED,
    ENABLED,
    LOADING
}
