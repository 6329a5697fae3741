/*
 * Converts EventGateGeneralEnvelope to and from JSON, handing the two metadata objects to their
 * own adapters and both loose maps to one shared map adapter. fromJson records in a bit mask which
 * optional keys were present. When both legacy and payload appeared, it calls the data class
 * constructor directly. Otherwise it calls the Kotlin default-argument constructor, found by
 * reflection and cached in constructorRef, so that missing maps take their declared defaults. The
 * metadata objects are required and non-null, while legacy and payload may be null or absent.
 */
package com.peltador.android.eventtracker.eventgate.envelope

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import unnamed.t2b

class EventGateGeneralEnvelopeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EventGateGeneralEnvelope>() {
    private val options =
        JsonReader.Options.of(
            "eg_metadata",
            "client_metadata",
            "legacy",
            "payload",
        )
    private val egMetadataAdapter: JsonAdapter<EgMetadata> =
        moshi.adapter(
            EgMetadata::class.java,
            emptySet(),
            "egMetadata",
        )
    private val clientMetadataAdapter: JsonAdapter<ClientMetadata> =
        moshi.adapter(
            ClientMetadata::class.java,
            emptySet(),
            "clientMetadata",
        )
    /**
     * The same map adapter reads and writes both legacy and payload, although its lookup name
     * mentions only legacy.
     */
    private val nullableMapOfStringNullableAnyAdapter: JsonAdapter<Map<String, Any?>?> =
        moshi.adapter(
            t2b.d(
                MutableMap::class.java,
                String::class.java,
                Any::class.java,
            ),
            emptySet(),
            "legacy",
        )

    /**
     * Volatile lets a constructor cached by one thread be seen by other threads; if two threads
     * race, each looks it up and stores an equal result.
     */
    @Volatile
    private var constructorRef: Constructor<EventGateGeneralEnvelope>? = null

    override fun fromJson(reader: JsonReader): EventGateGeneralEnvelope {
        var egMetadata: EgMetadata? = null
        var clientMetadata: ClientMetadata? = null
        var legacy: Map<String, Any?>? = null
        var payload: Map<String, Any?>? = null
        // A set bit tells the default-argument constructor to use the default for that parameter;
        // bits 2 and 3 match the parameter positions of legacy and payload, and -1 starts with
        // every bit set.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    egMetadata = egMetadataAdapter.fromJson(reader)
                    if (egMetadata == null) {
                        throw Util.unexpectedNull("egMetadata", "eg_metadata", reader)
                    }
                }

                1 -> {
                    clientMetadata = clientMetadataAdapter.fromJson(reader)
                    if (clientMetadata == null) {
                        throw Util.unexpectedNull("clientMetadata", "client_metadata", reader)
                    }
                }

                2 -> {
                    // Unlike the metadata keys, an explicit JSON null is accepted here and still
                    // counts as present, so the bit is cleared.
                    legacy = nullableMapOfStringNullableAnyAdapter.fromJson(reader)
                    // 0xFFFFFFFB clears only bit 2, so if only legacy is read, mask ends at
                    // 0xFFFFFFFB.
                    mask = mask and 0xFFFFFFFB.toInt()
                }

                3 -> {
                    payload = nullableMapOfStringNullableAnyAdapter.fromJson(reader)
                    // 0xFFFFFFF7 clears bit 3; if legacy was also read, mask becomes 0xFFFFFFF3,
                    // the value checked after the loop.
                    mask = mask and 0xFFFFFFF7.toInt()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both defaultable properties were read, so the primary constructor can be used directly
        return if (mask == 0xFFFFFFF3.toInt()) {
            EventGateGeneralEnvelope(
                egMetadata =
                    egMetadata ?: throw
                        Util.missingProperty(
                            "egMetadata",
                            "eg_metadata",
                            reader,
                        ),
                clientMetadata =
                    clientMetadata ?: throw
                        Util.missingProperty(
                            "clientMetadata",
                            "client_metadata",
                            reader,
                        ),
                legacy = legacy,
                payload = payload,
            )
        } else {
            // Example: input with legacy but no payload leaves mask at 0xFFFFFFFB with bit 3 still
            // set, so this branch runs and payload takes its default.
            var constructorRef = constructorRef
            if (constructorRef ==
                null
            ) {
                // The lookup signature is the four property types followed by the int mask and
                // Moshi's default-constructor marker, matching the extra constructor Kotlin
                // provides for default arguments.
                constructorRef =
                    EventGateGeneralEnvelope::class.java.getDeclaredConstructor(
                        EgMetadata::class.java,
                        ClientMetadata::class.java,
                        Map::class.java,
                        Map::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    )
                this.constructorRef = constructorRef
            }
            // The trailing null fills the marker parameter; the required metadata is still checked
            // for absence before the reflective call.
            constructorRef.newInstance(egMetadata ?: throw
                Util.missingProperty(
                    "egMetadata",
                    "eg_metadata",
                    reader,
                ),
                clientMetadata ?: throw
                    Util.missingProperty(
                        "clientMetadata",
                        "client_metadata",
                        reader,
                    ),
                legacy,
                payload,
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: EventGateGeneralEnvelope?,
    ) {
        // Writing a null envelope throws here; emitting null needs the nullSafe wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("eg_metadata")
        egMetadataAdapter.toJson(writer, value.egMetadata)
        writer.name("client_metadata")
        clientMetadataAdapter.toJson(writer, value.clientMetadata)
        // The key is always named before a possibly null map is handed to the shared map adapter.
        writer.name("legacy")
        nullableMapOfStringNullableAnyAdapter.toJson(writer, value.legacy)
        writer.name("payload")
        nullableMapOfStringNullableAnyAdapter.toJson(writer, value.payload)
        writer.endObject()
    }

    /**
     * 46 is 20 for GeneratedJsonAdapter, 24 for EventGateGeneralEnvelope and two parentheses.
     */
    override fun toString(): String = buildString(46) { append("GeneratedJsonAdapter(EventGateGeneralEnvelope)") }
}
