/*
 * Converts EventGateEvent to and from a JSON object with the keys eg_metadata and event_data. Each
 * value goes to an adapter obtained from the supplied Moshi. Reading accepts the keys in any order
 * and collects them into nullable locals. The event is built only after the object is closed, so a
 * missing key is caught once the whole object has been read. Writing always emits both keys in the
 * fixed order eg_metadata, event_data.
 */
package com.peltador.android.eventtracker.eventgate

import com.peltador.android.eventtracker.eventgate.envelope.EgMetadata
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException

class EventGateEventJsonAdapter(moshi: Moshi) : JsonAdapter<EventGateEvent>() {
        /**
         * selectName returns a key's position in this list, so the list must match the when
         * branches: eg_metadata is 0 and event_data is 1.
         */
        private val options: JsonReader.Options = JsonReader.Options.of("eg_metadata", "event_data")
        private val egMetadataAdapter: JsonAdapter<EgMetadata> = moshi.adapter(EgMetadata::class.java, emptySet(), "egMetadata")
        /**
         * The map type is built at runtime because a generic Map has no class literal, and the
         * value type Any is passed without any nullability.
         */
        private val mapOfStringNullableAnyAdapter: JsonAdapter<Map<String, Any?>> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java), emptySet(), "eventData")

        @Throws(IOException::class)
        override fun fromJson(reader: JsonReader): EventGateEvent {
            var egMetadata: EgMetadata? = null
            var eventData: Map<String, Any?>? = null
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.selectName(options)) {
                    // A key given as JSON null fails here at once, while an absent key is reported
                    // only after the loop. A repeated key overwrites the earlier value.
                    0 -> egMetadata = egMetadataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("egMetadata", "eg_metadata", reader)
                    1 -> eventData = mapOfStringNullableAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventData", "event_data", reader)
                    -1 -> {
                        // Unknown name, skip it.
                        reader.skipName()
                        reader.skipValue()
                    }
                }
            }
            reader.endObject()
            // egMetadata is checked first, so an object lacking both keys reports egMetadata.
            return EventGateEvent(
                egMetadata = egMetadata ?: throw Util.missingProperty("egMetadata", "eg_metadata", reader),
                eventData = eventData ?: throw Util.missingProperty("eventData", "event_data", reader)
            )
        }

        @Throws(IOException::class)
        override fun toJson(writer: JsonWriter, value_: EventGateEvent?) {
            // Null is refused rather than written as JSON null.
            if (value_ == null) {
                throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            }
            writer.beginObject()
            writer.name("eg_metadata")
            egMetadataAdapter.toJson(writer, value_.egMetadata)
            writer.name("event_data")
            mapOfStringNullableAnyAdapter.toJson(writer, value_.eventData)
            writer.endObject()
        }

        /**
         * Capacity 36 is the exact length: 21 characters for the prefix, 14 for the type name and
         * 1 for the closing parenthesis.
         */
        override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("EventGateEvent").append(')')
        }
    }
