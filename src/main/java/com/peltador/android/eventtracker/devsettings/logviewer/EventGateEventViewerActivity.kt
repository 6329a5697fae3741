/*
 * Shows the tracker's EventGate events as a growing list of log entries. In onCreate it takes the
 * event flow from the shared tracker instance and turns each buffered or uploaded event into an
 * EventLogEntry with a formatted time, a display text and a raw data map. Each entry is then
 * appended to logEntries. Collection runs in lifecycleScope, so it ends when the activity is
 * destroyed.
 */
package com.peltador.android.eventtracker.devsettings.logviewer

import android.os.Bundle
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.lifecycleScope
import com.peltador.android.eventtracker.EventTrackerHolder
import com.peltador.android.eventtracker.devsettings.logviewer.ui.MilestoneStatus
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.BufferedEventGateEvent
import unnamed.EventJson
import unnamed.EventLogEntry
import unnamed.UploadedEventGateEvent
import unnamed.l8b
import unnamed.la1
import unnamed.qr
import unnamed.sy2

internal class EventGateEventViewerActivity : qr() {

   /**
    * Entries are only appended, in the order the flow emits them, and never removed here.
    */
   val logEntries = SnapshotStateList<EventLogEntry>()

   override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      l8b.e(window, false)

      // The event stream is read under the tracker's lock.
      val events = synchronized(EventTrackerHolder.lock) {
         // Only obtaining the flow happens under the lock; collecting it below does not hold the
         // lock.
         EventTrackerHolder.instance.eventGateEvents()
      }

      events
         .onEach { eventGateEvent ->
            val timestamp = SimpleDateFormat("HH:mm:ss.SSS", Locale.US).format(Date(eventGateEvent.timestamp))

            // Both when expressions name just these two subtypes with no else branch, so the event
            // type must be limited to them for this to compile.
            val eventData = when (eventGateEvent) {
               is BufferedEventGateEvent -> mapOf(
                  "type" to "buffered",
                  "timestamp" to eventGateEvent.timestamp,
                  "event" to EventJson.adapter.toJsonValue(eventGateEvent.event),
               )

               is UploadedEventGateEvent -> mapOf(
                  "type" to "uploaded",
                  "timestamp" to eventGateEvent.timestamp,
                  "count" to eventGateEvent.count,
                  "success" to eventGateEvent.success,
                  "httpCode" to eventGateEvent.httpCode,
               )
            }

            val entry = when (eventGateEvent) {
               is BufferedEventGateEvent -> {
                  EventLogEntry(
                     iconTag = "EventGate",
                     text = "${eventGateEvent.event.label} · ${eventGateEvent.event.detail}",
                     timestamp = timestamp,
                     milestoneStatus = null,
                     eventData = eventData,
                  )
               }

               is UploadedEventGateEvent -> {
                  val statusText = if (eventGateEvent.success) "Success" else "Failure"
                  // For count 3, success false and httpCode 500, the text becomes "3 event(s) ·
                  // Failure (500)"; a null httpCode leaves out the parenthesised part.
                  val httpCodeText = eventGateEvent.httpCode?.let { " ($it)" } ?: ""
                  // Only uploads carry a milestone status; buffered entries pass null.
                  val milestoneStatus = if (eventGateEvent.success) MilestoneStatus.SUCCESS else MilestoneStatus.FAILURE

                  EventLogEntry(
                     iconTag = "Upload",
                     text = "${eventGateEvent.count} event(s) · $statusText$httpCodeText",
                     timestamp = timestamp,
                     milestoneStatus = milestoneStatus,
                     eventData = eventData,
                  )
               }
            }

            logEntries.add(entry)
         }
         .launchIn(lifecycleScope)

      la1.a(this, androidx.compose.runtime.internal.a(-172327853, sy2(this, 0), true))
   }
}
