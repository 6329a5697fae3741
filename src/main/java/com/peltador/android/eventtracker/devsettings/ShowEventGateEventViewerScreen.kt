package com.peltador.android.eventtracker.devsettings

import android.content.Context
import android.content.Intent
import com.peltador.android.eventtracker.devsettings.logviewer.EventGateEventViewerActivity

/** Navigates to the Event Gate event viewer screen. */
suspend fun showEventGateEventViewerScreen(context: Context) {
    // Without FLAG_ACTIVITY_NEW_TASK, this needs an Activity context to start from.
    context.startActivity(
        Intent(context, EventGateEventViewerActivity::class.java),
    )
}
