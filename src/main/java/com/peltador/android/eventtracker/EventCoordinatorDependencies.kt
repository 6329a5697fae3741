package com.peltador.android.eventtracker

import android.app.Application
import unnamed.TrackerConfiguration

/**
 * What the event coordinator is built from.
 */
class EventCoordinatorDependencies(
    val application: Application,
    val configuration: TrackerConfiguration,
)
