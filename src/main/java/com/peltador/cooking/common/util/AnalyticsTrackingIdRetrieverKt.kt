/*
 * Runs the analytics tracking-id and do-not-track lookups on the IO dispatcher, so callers suspend
 * instead of blocking their own thread.
 */
package com.peltador.cooking.common.util

import android.app.Application

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun analyticsTrackingId(application: Application): String = withContext(Dispatchers.IO) {
    analyticsTrackingIdBlock(application)
}

internal suspend fun analyticsDoNotTrack(application: Application): Boolean = withContext(Dispatchers.IO) {
    analyticsDoNotTrackBlock(application)
}
