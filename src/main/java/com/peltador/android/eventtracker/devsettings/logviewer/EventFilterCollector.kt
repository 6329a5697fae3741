package com.peltador.android.eventtracker.devsettings.logviewer

import unnamed.Et2Event
import unnamed.og3

/**
 * Passes every value on to [downstream], casting it to [Et2Event] first.
 */
class EventFilterCollector(
   val downstream: og3<Any?>,
) : og3<Any?> {

   override suspend fun emit(value: Any?) {
      // A value that is not an Et2Event throws ClassCastException here, before downstream receives
      // it.
      value as Et2Event
      downstream.emit(value)
   }
}
