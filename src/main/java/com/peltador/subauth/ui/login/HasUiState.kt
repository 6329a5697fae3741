/*
 * True whenever the nullable state holds any value, false for null.
 */
package com.peltador.subauth.ui.login

import unnamed.UiState

val UiState?.hasUiState: Boolean
    get() = this != null
