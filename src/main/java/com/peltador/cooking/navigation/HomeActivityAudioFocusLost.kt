/*
 * Callback run on audio focus loss that clears the shared hasAudioFocus state to false.
 */
package com.peltador.cooking.navigation

import androidx.compose.runtime.MutableState

private class HomeActivityAudioFocusLost(
    private val hasAudioFocus: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        hasAudioFocus.value = false
    }

}
