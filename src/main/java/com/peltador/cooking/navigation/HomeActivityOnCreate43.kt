/*
 * Coroutine body that reads the music stream's current and maximum volume from AudioManager. It
 * stores their ratio in the shared systemVolume state, then submits that value to the reel view
 * model as a SystemVolumeChanged action.
 */
package com.peltador.cooking.navigation

import android.content.Context
import android.media.AudioManager
import androidx.compose.runtime.MutableFloatState
import kotlinx.coroutines.CoroutineScope
import unnamed.VideoInReelAction

private class HomeActivityOnCreate43(
    private val context: Context,
    private val activity: HomeActivity,
    private val systemVolume: MutableFloatState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val current = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC).toFloat()
        val max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC).toFloat()
        // The result is a fraction of the maximum: for example, a volume of 6 out of 15 gives 0.4.
        systemVolume.floatValue = current / max
        activity.videoInReelViewModel.submitAction(VideoInReelAction.SystemVolumeChanged(systemVolume.floatValue))
    }

}
