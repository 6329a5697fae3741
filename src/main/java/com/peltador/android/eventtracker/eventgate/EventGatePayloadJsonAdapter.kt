/*
 * Reads and writes EventGatePayload as a JSON object with the single key events. The array goes to
 * a list adapter that Moshi builds for EventGateEvent, so each element is parsed by whatever event
 * adapter Moshi resolves. Unknown keys are skipped. An explicit null or an absent events key
 * raises an error that names both the property and the JSON key. Writing always emits exactly that
 * one key.
 */
package com.peltador.android.eventtracker.eventgate

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException

class EventGatePayloadJsonAdapter(moshi: Moshi) : JsonAdapter<EventGatePayload>() {
        private val options: JsonReader.Options = JsonReader.Options.of("events")
        /**
         * The list type is assembled at runtime because List<EventGateEvent> has no class literal.
         */
        private val listOfEventGateEventAdapter: JsonAdapter<List<EventGateEvent>> = moshi.adapter(Types.newParameterizedType(List::class.java, EventGateEvent::class.java), emptySet(), "events")

        @Throws(IOException::class)
        override fun fromJson(reader: JsonReader): EventGatePayload {
            var events: List<EventGateEvent>? = null
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.selectName(options)) {
                    // A repeated events key replaces the earlier list instead of appending to it.
                    0 -> events = listOfEventGateEventAdapter.fromJson(reader) ?: throw Util.unexpectedNull("events", "events", reader)
                    -1 -> {
                        // Unknown name, skip it.
                        reader.skipName()
                        reader.skipValue()
                    }
                }
            }
            reader.endObject()
            return EventGatePayload(
                events = events ?: throw Util.missingProperty("events", "events", reader)
            )
        }

        @Throws(IOException::class)
        override fun toJson(writer: JsonWriter, value_: EventGatePayload?) {
            if (value_ == null) {
                throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            }
            writer.beginObject()
            writer.name("events")
            listOfEventGateEventAdapter.toJson(writer, value_.events)
            writer.endObject()
        }

        /**
         * 38 is 21 for the prefix, 16 for EventGatePayload and 1 for the closing parenthesis.
         */
        override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("EventGatePayload").append(')')
        }
    }
