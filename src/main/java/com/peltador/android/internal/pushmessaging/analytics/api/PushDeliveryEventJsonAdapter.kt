/*
 * Converts PushDeliveryEvent to and from JSON by hand with Moshi. fromJson matches each name
 * against a fixed options table and reads the value with a long, non-null string or nullable
 * string adapter. It records in an int mask which of the two defaulted properties appeared. When
 * both appeared it calls the primary constructor. Otherwise it reflectively looks up and caches
 * the Kotlin synthetic defaults constructor. toJson writes all thirteen names in declaration
 * order.
 */
package com.peltador.android.internal.pushmessaging.analytics.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter

class PushDeliveryEventJsonAdapter(moshi: Moshi) : JsonAdapter<PushDeliveryEvent>() {
    /**
     * Filled lazily on the first read that lacks a defaulted property. Concurrent callers may each
     * look it up, but they all store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<PushDeliveryEvent>? = null

    /**
     * The position of each name here is the index selectName returns, and the when branches in
     * fromJson depend on these positions, so reordering this list means renumbering those
     * branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("clientTimestamp",
        "sourceApp", "eventSubtype", "eventId", "library", "how", "deviceType", "pushToken",
        "agentId", "lastSessionId", "sendId", "campaignId", "eventTzId")

    /**
     * One adapter per value type is shared by every property of that type; the name passed is just
     * the first property that uses it.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "clientTimestamp")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "sourceApp")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "lastSessionId")

    /**
     * A later occurrence of the same name overwrites the earlier value. Unknown names are skipped,
     * and the reader must hold a JSON object.
     */
    override fun fromJson(reader: JsonReader): PushDeliveryEvent {
        // Bits 9 and 10 are cleared when lastSessionId and sendId were read.
        var mask = -1
        var clientTimestamp: Long? = null
        var sourceApp: String? = null
        var eventSubtype: String? = null
        var eventId: String? = null
        var library: String? = null
        var how: String? = null
        var deviceType: String? = null
        var pushToken: String? = null
        var agentId: String? = null
        var lastSessionId: String? = null
        var sendId: String? = null
        var campaignId: String? = null
        var eventTzId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the index of the matching name in options, or -1 if the name is not there.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for a required property fails here with unexpectedNull,
                // while a property that is entirely absent fails after the loop with
                // missingProperty.
                0 -> clientTimestamp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientTimestamp", "clientTimestamp", reader)
                1 -> sourceApp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sourceApp", "sourceApp", reader)
                2 -> eventSubtype = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventSubtype", "eventSubtype", reader)
                3 -> eventId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventId", "eventId", reader)
                4 -> library = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("library", "library", reader)
                5 -> how = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("how", "how", reader)
                6 -> deviceType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceType", "deviceType", reader)
                7 -> pushToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pushToken", "pushToken", reader)
                8 -> agentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("agentId", "agentId", reader)
                // The bit is cleared even when the value is JSON null, because an explicit null
                // still counts as supplied.
                9 -> {
                    lastSessionId = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 9).inv()
                }
                10 -> {
                    sendId = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 10).inv()
                }
                11 -> campaignId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("campaignId", "campaignId", reader)
                12 -> eventTzId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventTzId", "eventTzId", reader)
            }
        }
        reader.endObject()
        // Both defaulted properties were present, so the primary constructor can be used.
        if (mask == -1537) {
            return PushDeliveryEvent(
                clientTimestamp = clientTimestamp ?: throw Util.missingProperty("clientTimestamp",
                    "clientTimestamp", reader),
                sourceApp = sourceApp ?: throw Util.missingProperty("sourceApp", "sourceApp", reader),
                eventSubtype = eventSubtype ?: throw Util.missingProperty("eventSubtype",
                    "eventSubtype", reader), eventId = eventId ?: throw Util.missingProperty("eventId",
                "eventId", reader), library = library ?: throw Util.missingProperty("library",
                "library", reader), how = how ?: throw Util.missingProperty("how", "how", reader),
                deviceType = deviceType ?: throw Util.missingProperty("deviceType", "deviceType", reader
                ), pushToken = pushToken ?: throw Util.missingProperty("pushToken", "pushToken",
                    reader), agentId = agentId ?: throw Util.missingProperty("agentId", "agentId",
                    reader), lastSessionId = lastSessionId, sendId = sendId, campaignId = campaignId
                    ?: throw Util.missingProperty("campaignId", "campaignId", reader),
                    eventTzId = eventTzId ?: throw Util.missingProperty("eventTzId", "eventTzId", reader)
            )
        }
        // Otherwise the synthetic constructor applies the defaults for the missing properties.
        val localConstructor: Constructor<PushDeliveryEvent> = this.constructorRef
            ?: PushDeliveryEvent::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        // Arguments are the thirteen properties in order, then the mask, then null for the marker.
        // A set bit tells the synthetic constructor to use the default for that parameter, so an
        // absent sendId becomes null. Missing required properties still throw before the call.
        return localConstructor.newInstance(
            clientTimestamp ?: throw Util.missingProperty("clientTimestamp", "clientTimestamp", reader),
            sourceApp ?: throw Util.missingProperty("sourceApp", "sourceApp", reader),
            eventSubtype ?: throw Util.missingProperty("eventSubtype", "eventSubtype", reader),
            eventId ?: throw Util.missingProperty("eventId", "eventId", reader),
            library ?: throw Util.missingProperty("library", "library", reader),
            how ?: throw Util.missingProperty("how", "how", reader),
            deviceType ?: throw Util.missingProperty("deviceType", "deviceType", reader),
            pushToken ?: throw Util.missingProperty("pushToken", "pushToken", reader),
            agentId ?: throw Util.missingProperty("agentId", "agentId", reader),
            lastSessionId,
            sendId,
            campaignId ?: throw Util.missingProperty("campaignId", "campaignId", reader),
            eventTzId ?: throw Util.missingProperty("eventTzId", "eventTzId", reader),
            mask,
            null
        )
    }

    /**
     * Rejects a null event with NullPointerException instead of writing JSON null; callers needing
     * that should wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: PushDeliveryEvent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("clientTimestamp")
        longAdapter.toJson(writer, value_.clientTimestamp)
        writer.name("sourceApp")
        stringAdapter.toJson(writer, value_.sourceApp)
        writer.name("eventSubtype")
        stringAdapter.toJson(writer, value_.eventSubtype)
        writer.name("eventId")
        stringAdapter.toJson(writer, value_.eventId)
        writer.name("library")
        stringAdapter.toJson(writer, value_.library)
        writer.name("how")
        stringAdapter.toJson(writer, value_.how)
        writer.name("deviceType")
        stringAdapter.toJson(writer, value_.deviceType)
        writer.name("pushToken")
        stringAdapter.toJson(writer, value_.pushToken)
        writer.name("agentId")
        stringAdapter.toJson(writer, value_.agentId)
        writer.name("lastSessionId")
        // A null here is passed to the writer as a null value, so whether the name is kept in the
        // output depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.lastSessionId)
        writer.name("sendId")
        nullableStringAdapter.toJson(writer, value_.sendId)
        writer.name("campaignId")
        stringAdapter.toJson(writer, value_.campaignId)
        writer.name("eventTzId")
        stringAdapter.toJson(writer, value_.eventTzId)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "PushDeliveryEvent" + ")"
    }
}
