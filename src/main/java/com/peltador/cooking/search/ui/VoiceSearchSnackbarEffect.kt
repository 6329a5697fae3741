/*
 * Collects voice-search errors while this composable stays in composition, passing each error to a
 * collector built from the snackbar host and resources.
 */
package com.peltador.cooking.search.ui

import android.content.res.Resources
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import unnamed.SearchVoice

@Composable
internal fun VoiceSearchSnackbarEffect(
    voiceSearch: SearchVoice,
    snackbarHostState: SnackbarHostState,
    resources: Resources,
) {
    // A new errors instance cancels the old collection and starts collecting the new one.
    LaunchedEffect(voiceSearch.errors) {
        voiceSearch.errors.collect(SnackbarMessageCollector(snackbarHostState, resources))
    }
}
