/*
 * Converts PushEventGateMetadata to and from a JSON object, one field at a time. fromJson walks
 * the object's keys in any order and matches each against the options table. It stores each
 * decoded value in a nullable local and builds the data class only after the object closes. toJson
 * writes the five keys in a fixed order. Three delegate adapters, taken from the Moshi instance at
 * construction, do the value-level work, and the string one is shared by three fields.
 */
package com.peltador.android.eventtracker.eventgate.envelope

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class PushEventGateMetadataJsonAdapter(moshi: Moshi) : JsonAdapter<PushEventGateMetadata>() {

    /**
     * Key order here fixes the indices selectName returns, 0 for client_type through 4 for tid,
     * which must match the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("client_type", "client_timestamp",
            "event_type", "source_app", "tid")

    /**
     * One string adapter serves clientType, eventType and sourceApp; the label passed names only
     * the first.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "clientType")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
            emptySet(),
            "clientTimestamp")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "tid")

    override fun fromJson(reader: JsonReader): PushEventGateMetadata {
        // Locals stay null until their key is seen, so a key missing from the input is caught
        // after the loop instead of taking a default.
        var clientType: String? = null
        var clientTimestamp: Long? = null
        var eventType: String? = null
        var sourceApp: String? = null
        var tid: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys (selectName gives -1) are skipped together with their whole
                    // value, so extra fields in the input don't fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                // A key that is present but holds JSON null is rejected at once by throwing what
                // Util.l returns; a repeated key overwrites the earlier value.
                0 -> clientType = stringAdapter.fromJson(
                        reader)
                        ?: throw Util.l("clientType",
                            "client_type",
                            reader)
                1 -> clientTimestamp = longAdapter.fromJson(
                        reader)
                        ?: throw Util.l(
                            "clientTimestamp", "client_timestamp", reader)
                2 -> eventType = stringAdapter.fromJson(
                        reader)
                        ?: throw Util.l("eventType",
                            "event_type",
                            reader)
                3 -> sourceApp = stringAdapter.fromJson(
                        reader)
                        ?: throw Util.l("sourceApp",
                            "source_app",
                            reader)
                4 -> tid = intAdapter.fromJson(reader)
                        ?: throw Util.l("tid", "tid", reader)
            }
        }
        reader.endObject()
        // Named arguments are evaluated in order, so a missing key ends in the Util.f exception
        // for the first absent field; for example, {"client_type":"a"} alone fails on
        // clientTimestamp.
        return PushEventGateMetadata(
                clientType = clientType ?: throw Util.f(
                    "clientType", "client_type", reader),
                clientTimestamp = clientTimestamp ?: throw Util.f(
                    "clientTimestamp", "client_timestamp", reader),
                eventType = eventType ?: throw Util.f("eventType",
                    "event_type", reader),
                sourceApp = sourceApp ?: throw Util.f("sourceApp",
                    "source_app", reader),
                tid = tid ?: throw Util.f("tid", "tid", reader))
    }

    override fun toJson(writer: JsonWriter, value_: PushEventGateMetadata?) {
        // Null input is not written as JSON null; the exception tells callers to wrap the adapter
        // with nullSafe().
        if (value_ == null) {
            throw java.lang.NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output key order is fixed, whatever order the keys were read in.
        writer.beginObject()
        writer.name("client_type")
        stringAdapter.toJson(writer, value_.clientType)
        writer.name("client_timestamp")
        longAdapter.toJson(writer, value_.clientTimestamp)
        writer.name("event_type")
        stringAdapter.toJson(writer, value_.eventType)
        writer.name("source_app")
        stringAdapter.toJson(writer, value_.sourceApp)
        writer.name("tid")
        intAdapter.toJson(writer, value_.tid)
        writer.endObject()
    }

    /**
     * Capacity 43 equals the built text: 21 for the prefix, 21 for PushEventGateMetadata and 1 for
     * the closing paren.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("PushEventGateMetadata").append(')')
    }
}
