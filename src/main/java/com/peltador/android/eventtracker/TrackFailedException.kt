/*
 * Concrete EventTrackerException that only wraps the given cause and adds no fields.
 */
package com.peltador.android.eventtracker

class TrackFailedException(cause: Throwable) : EventTrackerException(cause)
