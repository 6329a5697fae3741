/*
 * Turns each ExoPlaybackException passed to j into one line that combines a fixed prefix, the name
 * of the error's type constant and the message of error.e(). It logs that line only when Logger's
 * minimum level allows errors.
 */
package com.peltador.cooking.activity

import android.util.Log
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.l0
import unnamed.Logger

/**
 * Logs recipe video playback errors together with the error type.
 */
class PlaybackErrorListener internal constructor() : l0.a {

    override fun j(error: ExoPlaybackException) {
        val message = "Recipe video playback error. ".let {
            // A type with no case keeps only the prefix, so the result is "Recipe video playback
            // error. : msg", while TYPE_SOURCE gives "Recipe video playback error. TYPE_SOURCE:
            // msg".
            when (error.type) {
                ExoPlaybackException.TYPE_OUT_OF_MEMORY -> "$it${"TYPE_OUT_OF_MEMORY"}"
                ExoPlaybackException.TYPE_REMOTE -> "$it${"TYPE_REMOTE"}"
                ExoPlaybackException.TYPE_RENDERER -> "$it${"TYPE_RENDERER"}"
                ExoPlaybackException.TYPE_SOURCE -> "$it${"TYPE_SOURCE"}"
                ExoPlaybackException.TYPE_UNEXPECTED -> "$it${"TYPE_UNEXPECTED"}"
                else -> it
            }
        }.let {
            "$it: ${error.e().message}"
        }

        // The message is built before this check, so only the logging itself is skipped.
        if (Logger.minLevel <= Log.ERROR) {
            Logger.logError(message)
        }
        super.j(error)
    }
}
