/*
 * Clears focus, without forcing it, only while the voice search state is Idle.
 */
package com.peltador.cooking.search.ui

import androidx.compose.ui.focus.FocusManager
import unnamed.SearchVoice
import unnamed.VoiceSearchState

private fun clearFocusOnVoiceIdle(
    voiceSearch: SearchVoice,
    focusManager: FocusManager
) {
    if (voiceSearch.state is VoiceSearchState.Idle) {
        focusManager.clearFocus(false)
    }
}
