package com.peltador.cooking.organize.components

import unnamed.CoroutineContextHolder
import androidx.compose.ui.focus.FocusRequester

/**
 * Effect launched by the edit folder dialog: moves focus to the title field.
 */
internal fun editFolderDetailsDialogTitleFocusEffect(
    titleFocusRequester: FocusRequester
): suspend CoroutineContextHolder.() -> Unit = {
    titleFocusRequester.requestFocus()
}
