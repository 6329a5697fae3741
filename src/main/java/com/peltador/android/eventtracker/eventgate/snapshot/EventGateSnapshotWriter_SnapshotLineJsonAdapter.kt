/*
 * Converts a SnapshotLine to and from a JSON object with the keys ts, subject and event. The
 * number, the string and the Event each go to an adapter obtained from the supplied Moshi. Reading
 * accepts the keys in any order and skips unknown ones. It builds the line only after the object
 * closes, so all three fields are required and must not be null. Writing emits the keys in the
 * fixed order ts, subject, event, in a form the same adapter reads back.
 */
package com.peltador.android.eventtracker.eventgate.snapshot

import com.peltador.android.eventtracker.model.Event
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

/**
 * Moshi JsonAdapter for [EventGateSnapshotWriter.SnapshotLine].
 */
class EventGateSnapshotWriter_SnapshotLineJsonAdapter(moshi: Moshi) : JsonAdapter<EventGateSnapshotWriter.SnapshotLine>() {
        /**
         * selectName returns the key's index in this list: ts is 0, subject is 1 and event is 2.
         * Reordering the list without the when branches would mix up the fields.
         */
        private val options: JsonReader.Options = JsonReader.Options.of("ts", "subject", "event")
        /**
         * In Kotlin, Long::class.java is the primitive long class, so Moshi resolves its primitive
         * number adapter for ts.
         */
        private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "ts")
        private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "subject")
        private val eventAdapter: JsonAdapter<Event> = moshi.adapter(Event::class.java, emptySet(), "event")

        @Throws(IOException::class)
        override fun fromJson(reader: JsonReader): EventGateSnapshotWriter.SnapshotLine {
            var ts: Long? = null
            var subject: String? = null
            var event: Event? = null
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.selectName(options)) {
                    0 -> ts = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ts", "ts", reader)
                    1 -> subject = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subject", "subject", reader)
                    // The contents of the event object, including its own required fields, are
                    // checked by the Event adapter, not here.
                    2 -> event = eventAdapter.fromJson(reader) ?: throw Util.unexpectedNull("event", "event", reader)
                    -1 -> {
                        // Unknown name, skip it.
                        reader.skipName()
                        reader.skipValue()
                    }
                }
            }
            reader.endObject()
            // Fields are checked in declaration order, so an object lacking both subject and event
            // reports subject.
            return EventGateSnapshotWriter.SnapshotLine(
                ts = ts ?: throw Util.missingProperty("ts", "ts", reader),
                subject = subject ?: throw Util.missingProperty("subject", "subject", reader),
                event = event ?: throw Util.missingProperty("event", "event", reader)
            )
        }

        @Throws(IOException::class)
        override fun toJson(writer: JsonWriter, value_: EventGateSnapshotWriter.SnapshotLine?) {
            if (value_ == null) {
                throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            }
            writer.beginObject()
            writer.name("ts")
            longAdapter.toJson(writer, value_.ts)
            writer.name("subject")
            stringAdapter.toJson(writer, value_.subject)
            writer.name("event")
            eventAdapter.toJson(writer, value_.event)
            writer.endObject()
        }

        /**
         * 58 is 21 for the prefix, 36 for the nested type name and 1 for the closing parenthesis.
         */
        override fun toString(): String = buildString(58) {
            append("GeneratedJsonAdapter(").append("EventGateSnapshotWriter.SnapshotLine").append(')')
        }
    }
