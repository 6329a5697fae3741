package com.peltador.android.eventtracker.eventgate

import com.peltador.android.eventtracker.eventgate.db.GeneralEventGateExtras
import com.peltador.android.eventtracker.model.Event
import com.peltador.android.eventtracker.model.EventGateInfo
import kotlinx.coroutines.CancellationException
import timber.log.Timber
import unnamed.BufferedEventGateEvent
import unnamed.EventGateBuffer
import unnamed.EventGateBufferDao
import unnamed.EventGateBufferRow
import unnamed.EventJsonParser
import unnamed.GeneralEventGateExtrasAdapterHolder

/**
 * Persistent buffer for EventGate events.
 *
 * - [addEvents] writes the supplied events in one batch insert and reports each one as
 *   buffered through [sink]; it does not upload anything.
 * - [bufferedEvents] reads the buffered rows back, dropping rows that can no longer be parsed.
 * - [deleteEvents] removes rows by their database ids.
 *
 * As the tracker's [EventGateBuffer], [add] buffers events with no EventGate info, [snapshot]
 * reads them back, [remove] deletes them and [dropOldest] keeps only the newest.
 */
internal class DefaultEventGateBuffer(
   val database: EventGateBufferDao,
   val sink: EventEmitter,
) : EventGateBuffer {
   val eventCodec = EventJsonParser()
   val extrasCodec by lazy { GeneralEventGateExtrasAdapterHolder() }

   override suspend fun add(events: List<Event>) = addEvents(events, null, null)

   override suspend fun dropOldest(maxBufferedEvents: Int): Int = database.dropOldest(maxBufferedEvents)

   override suspend fun snapshot(): List<EventGateBufferRow> = bufferedEvents()

   override suspend fun remove(events: List<EventGateBufferRow>) = deleteEvents(events)

   /**
    * Writes events to the buffer via a single batch insert and emits an event for each.
    */
   suspend fun addEvents(
      events: List<Event>,
      eventGateInfo: EventGateInfo?,
      analyticsContext: Map<String, Any?>?,
   ) {
      // An empty list inserts nothing and emits nothing.
      if (events.isEmpty()) return

      // All rows from one call share this timestamp; the emitted events use sink.clock() instead,
      // so the two may differ.
      val now = System.currentTimeMillis()
      // The same extras go on every row; they are null whenever eventGateInfo is null, even if
      // analyticsContext is given.
      val extras = eventGateInfo?.let { GeneralEventGateExtras(it, analyticsContext) }

      val rows = events.map { event ->
         EventGateBufferRow(
            id = 0L,
            timestamp = now,
            event = event,
            extras = extras,
         )
      }

      // Events are reported only after the insert returns; if it throws, none are emitted.
      database.insertAll(rows)

      events.forEach { event ->
         sink.mutableEvents.tryEmit(
            BufferedEventGateEvent(timestamp = sink.clock.invoke(), event = event),
         )
      }
   }

   /**
    * Retrieves all buffered events from the database, falling back to
    * [recoverFromUnparseableRows] if reading them fails.
    */
   suspend fun bufferedEvents(): List<EventGateBufferRow> {
      return try {
         database.getAll()
      } catch (cause: CancellationException) {
         // Cancellation is rethrown so that recovery never swallows coroutine cancellation.
         throw cause
      } catch (cause: Exception) {
         // Any other read failure falls back to parsing rows one by one.
         recoverFromUnparseableRows(cause)
      }
   }

   /**
    * Re-reads the buffer as raw rows, keeps every row whose event and extras parse and
    * deletes the others from the database.
    */
   suspend fun recoverFromUnparseableRows(cause: Exception): List<EventGateBufferRow> {
      val parsed = mutableListOf<EventGateBufferRow>()
      val badIds = mutableListOf<Long>()
      val rawRows = database.getAllRaw()
      rawRows.forEach { raw ->
         val event = runCatching { eventCodec.deserialize(raw.eventName) }.getOrNull()
         val rawExtras = raw.generalExtrasJson
         val extras = rawExtras?.let {
            runCatching { if (it.isEmpty()) null else extrasCodec.adapter.fromJson(it) }
               .getOrNull()
         }

         // Extras that are present but cannot be read make the whole row unusable.
         val unparseable = (!rawExtras.isNullOrEmpty() && extras == null)

         if (event != null && !unparseable) {
            parsed += EventGateBufferRow(
               id = raw.id,
               timestamp = raw.createdTimestamp,
               event = event,
               extras = extras,
            )
         } else {
            badIds += raw.id
         }
      }

      // With no bad rows, nothing is logged or deleted.
      if (badIds.isEmpty()) return parsed

      Timber.tag("ET2").e(cause, "Dropping ${badIds.size} unparseable buffered EventGate row(s): $badIds")

      // Bad rows are deleted so later reads do not fail on them again; the returned list never
      // includes them.
      database.deleteByIds(badIds)

      return parsed
   }

   /**
    * Deletes events from the buffer by their database [IDs][EventGateBufferRow.id].
    * Events must have been previously persisted ie have an id.
    */
   suspend fun deleteEvents(bufferedEvents: List<EventGateBufferRow>) {
      if (bufferedEvents.isEmpty()) return
      database.deleteByIds(bufferedEvents.map { it.id })
   }
}
