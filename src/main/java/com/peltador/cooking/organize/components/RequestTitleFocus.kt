/*
 * Asks the given Compose FocusRequester to move focus to its attached component.
 */
package com.peltador.cooking.organize.components

import androidx.compose.ui.focus.FocusRequester

internal fun requestTitleFocus(titleFocusRequester: FocusRequester) {
    titleFocusRequester.requestFocus()
}
