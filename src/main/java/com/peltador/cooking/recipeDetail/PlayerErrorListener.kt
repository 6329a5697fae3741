/*
 * Passes each PlaybackException received in d0 to ErrorReporter, then to the inherited d0.
 */
package com.peltador.cooking.recipeDetail

import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.j1
import unnamed.ErrorReporter

class PlayerErrorListener : j1.d {

    override fun d0(error: PlaybackException) {
        ErrorReporter.report(error)
        super.d0(error)
    }
}
