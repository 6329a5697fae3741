/*
 * Handles each final voice string: clears focus without forcing it, then passes the text to
 * onVoiceSearch.
 */
package com.peltador.cooking.search.ui

import kotlinx.coroutines.flow.FlowCollector
import androidx.compose.ui.focus.FocusManager
import unnamed.SearchVoice

class VoiceSearchTextCollector(
    private val focusManager: FocusManager,
    private val voiceSearch: SearchVoice
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // Focus is released before the search starts.
        focusManager.clearFocus(false)
        voiceSearch.onVoiceSearch(value)
    }
}
