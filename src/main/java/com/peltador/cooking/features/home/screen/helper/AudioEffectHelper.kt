/*
 * Reads the music stream volume once when this enters composition and passes it to the callback as
 * a fraction of that stream's maximum.
 */
package com.peltador.cooking.features.home.screen.helper

import android.content.Context
import android.media.AudioManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext

@Composable
fun AudioEffectHelper(onAudioCalculated: (Float) -> Unit) {
    val context = LocalContext.current
    LaunchedEffect(Unit) {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Converting to Float avoids integer division: volume 5 of max 15 gives about 0.33, not 0.
        val currentVolume = 1f * audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        val maxVolume = 1f * audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        onAudioCalculated(currentVolume / maxVolume)
    }
}
