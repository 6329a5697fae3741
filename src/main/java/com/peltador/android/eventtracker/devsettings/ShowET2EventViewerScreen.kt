/*
 * Opens ET2EventViewerActivity with an explicit intent built from the caller's context, without
 * suspending at any point.
 */
package com.peltador.android.eventtracker.devsettings

import android.content.Context
import android.content.Intent
import com.peltador.android.eventtracker.devsettings.logviewer.ET2EventViewerActivity

/** Navigates to the ET 2.0 event viewer screen. */
suspend fun showET2EventViewerScreen(context: Context) {
    context.startActivity(
        Intent(context, ET2EventViewerActivity::class.java),
    )
}
