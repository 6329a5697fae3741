/*
 * Collects finalResults so that each final string clears focus and then starts a voice search.
 */
package com.peltador.cooking.search.ui

import androidx.compose.ui.focus.FocusManager
import unnamed.SearchVoice

private suspend fun collectVoiceResults(
    voiceSearch: SearchVoice,
    focusManager: FocusManager
) {
    voiceSearch.finalResults.collect(VoiceSearchTextCollector(focusManager, voiceSearch))
}
