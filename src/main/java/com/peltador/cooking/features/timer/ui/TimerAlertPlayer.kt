/*
 * Keeps at most one Ringtone in its field: play() stops the previous sound, then fetches and
 * starts the default notification sound, and release() stops and clears it.
 */
package com.peltador.cooking.features.timer.ui

import android.content.Context
import android.media.AudioAttributes
import android.media.Ringtone
import android.media.RingtoneManager
import unnamed.AppLogger

/** Plays the device's notification sound when a timer of the carousel ends; a new sound stops the one before. */
class TimerAlertPlayer(private val context: Context) {
    private var ringtone: Ringtone? = null

    fun play() {
        try {
            ringtone?.stop()
            // If getRingtone returns null, the field becomes null and nothing plays.
            ringtone = RingtoneManager.getRingtone(context, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))?.apply {
                audioAttributes = AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build()
                play()
            }
        } catch (e: RuntimeException) {
            AppLogger.report(e, "Cannot play timer done sound")
        }
    }

    fun release() {
        ringtone?.stop()
        ringtone = null
    }
}
