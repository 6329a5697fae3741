/*
 * Abstract base for event tracker errors; each instance wraps a non-null cause.
 */
package com.peltador.android.eventtracker

abstract class EventTrackerException(cause: Throwable) : Throwable(cause)
