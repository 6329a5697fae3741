/*
 * Bundles the voice focus effect and the voice error snackbar effect into one composable. Both get
 * the same voice search; the focus effect also gets the callback holder, and the snackbar effect
 * gets host state and resources.
 */
package com.peltador.cooking.search.ui

import android.content.res.Resources
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import unnamed.CallbackHolder
import unnamed.SearchVoice

@Composable
internal fun VoiceSearchEffects(
    voiceSearch: SearchVoice,
    focusManager: CallbackHolder,
    snackbarHostState: SnackbarHostState,
    resources: Resources,
) {
    VoiceFocusEffect(voiceSearch = voiceSearch, focusManager = focusManager)
    VoiceSearchSnackbarEffect(
        voiceSearch = voiceSearch,
        snackbarHostState = snackbarHostState,
        resources = resources,
    )
}
