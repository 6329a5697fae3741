/*
 * Converts Event to and from a plain map of its JSON names, and Moshi writes or reads that map as
 * a JSON value. toMap nests the previous ids, timestamps, agent, session, metadata, viewport and
 * state as inner maps. fromMap reads the same shape back, casting each value and converting
 * numbers to the Kotlin type the field needs.
 */
package com.peltador.android.eventtracker.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * The JSON adapter that Moshi finds for [Event] (its @JsonClass names it; no file holds the generated one): the event
 * and the values it holds under their JSON names. Numbers read back as Moshi reads them, in [Event.data] as doubles.
 */
class EventJsonAdapter(@Suppress("UNUSED_PARAMETER") moshi: Moshi) : JsonAdapter<Event>() {
    /**
     * A null event is written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: Event?) {
        writer.jsonValue(value?.let { toMap(it) })
    }

    /**
     * JSON null gives a null event. Any other top-level value that is not an object fails the
     * cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): Event? = (reader.readJsonValue() as Map<String, Any?>?)?.let { fromMap(it) }

    /**
     * linkedMapOf keeps the keys in this order in the written JSON.
     */
    private fun toMap(event: Event): Map<String, Any?> = linkedMapOf(
        "context_id" to event.contextId,
        "pageview_id" to event.pageviewId,
        "previous" to event.previousIds?.let { mapOf("context_id" to it.contextId, "pageview_id" to it.pageviewId) },
        "event_id" to event.eventId,
        "client_lib" to event.clientLib,
        "source_app" to event.sourceApp,
        "how" to event.how,
        "client_ts" to timestamp(event.clientTs),
        "agent" to mapOf("id" to event.agent.id),
        "session" to mapOf("index" to event.session.index, "started" to timestamp(event.session.started), "id" to event.session.id),
        "subject" to event.subject,
        "metadata" to event.metadata?.let { m ->
            mapOf(
                "app_id" to m.appId, "app_version" to m.appVersion, "build_number" to m.buildNumber, "device_type" to m.deviceType,
                "viewport" to m.viewport?.let { mapOf("width" to it.width, "length" to it.length) },
            )
        },
        "state" to event.state?.let { mapOf("foreground" to it.foreground) },
        "data" to event.data,
        "device_token" to event.deviceToken,
        "secure_device_id" to event.secureDeviceId,
    )

    /**
     * Client and session-start times share this shape, and ts in fromMap reads it back.
     */
    private fun timestamp(ts: Timestamp) = mapOf("timestamp" to ts.timestamp, "using_device_time" to ts.usingDeviceTime)

    /**
     * A missing required field fails at its !! with a NullPointerException, and a value of the
     * wrong type fails its cast.
     */
    @Suppress("UNCHECKED_CAST")
    private fun fromMap(json: Map<String, Any?>): Event {
        // Numbers go through Number because Moshi reads them as doubles: a timestamp read as
        // 1.7E12 becomes the Long 1700000000000.
        fun Map<String, Any?>.obj(name: String) = this[name] as Map<String, Any?>?
        fun Map<String, Any?>.str(name: String) = this[name] as String?
        fun Map<String, Any?>.ts(name: String) = obj(name)!!.let { Timestamp((it["timestamp"] as Number).toLong(), it["using_device_time"] as Boolean) }
        // The session object is required, though its id may be null.
        val session = json.obj("session")!!
        // A missing data object gives an empty map, and entries with null values are dropped so
        // the map fits Map<String, Any>.
        return Event(
            contextId = json.str("context_id")!!,
            pageviewId = json.str("pageview_id")!!,
            previousIds = json.obj("previous")?.let { PreviousEventIds(it.str("context_id"), it.str("pageview_id")) },
            eventId = json.str("event_id")!!,
            clientLib = json.str("client_lib")!!,
            sourceApp = json.str("source_app")!!,
            how = json.str("how")!!,
            clientTs = json.ts("client_ts"),
            agent = Agent(json.obj("agent")!!.str("id")),
            session = Session((session["index"] as Number).toInt(), session.ts("started"), session.str("id")),
            subject = json.str("subject")!!,
            metadata = json.obj("metadata")?.let { m ->
                Metadata(m.str("app_id")!!, m.str("app_version")!!, m.str("build_number")!!, m.str("device_type"),
                    m.obj("viewport")?.let { Viewport((it["width"] as Number).toInt(), (it["length"] as Number).toInt()) })
            },
            state = json.obj("state")?.let { State(it["foreground"] as Boolean) },
            data = (json.obj("data") ?: emptyMap()).filterValues { it != null } as Map<String, Any>,
            deviceToken = json.str("device_token"),
            secureDeviceId = json.str("secure_device_id"),
        )
    }
}
