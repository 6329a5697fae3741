/*
 * Forwards partial voice text to onVoiceText, skipping null and empty strings.
 */
package com.peltador.cooking.search.ui

import unnamed.SearchVoice

private fun sendPartialVoiceText(
    partialVoiceText: String?,
    voiceSearch: SearchVoice
) {
    if (!partialVoiceText.isNullOrEmpty()) {
        voiceSearch.onVoiceText(partialVoiceText)
    }
}
