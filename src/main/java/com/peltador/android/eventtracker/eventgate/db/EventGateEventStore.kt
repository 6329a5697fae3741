package com.peltador.android.eventtracker.eventgate.db

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.peltador.android.eventtracker.buffer.UploadStatus
import com.peltador.android.eventtracker.buffer.ValidationStatus
import com.peltador.android.eventtracker.model.Agent
import com.peltador.android.eventtracker.model.Event
import com.peltador.android.eventtracker.model.Metadata
import com.peltador.android.eventtracker.model.PreviousEventIds
import com.peltador.android.eventtracker.model.Session
import com.peltador.android.eventtracker.model.State
import com.peltador.android.eventtracker.model.Timestamp
import com.peltador.android.eventtracker.model.Viewport
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import unnamed.BufferedEvent
import unnamed.EventGateBuffer

/**
 * The tracker's own event store: the eventgate_events table, one row per event waiting to be
 * sent, the event kept as JSON.
 */
class EventGateEventStore(context: Context, name: String = "eventgate_events.db") :
    SQLiteOpenHelper(context, name, null, 2), EventGateBuffer {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `eventgate_events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                "`created` INTEGER NOT NULL, `event` TEXT NOT NULL, `generalExtras` TEXT)"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        if (oldVersion < 2) db.execSQL("ALTER TABLE eventgate_events ADD COLUMN generalExtras TEXT")
    }

    override suspend fun add(events: List<Event>) = withContext(Dispatchers.IO) {
        val db = writableDatabase
        val now = System.currentTimeMillis()
        db.beginTransaction()
        try {
            events.forEach { event ->
                db.insert("eventgate_events", null, ContentValues().apply {
                    put("created", now)
                    put("event", toJson(event).toString())
                })
            }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    override suspend fun dropOldest(maxBufferedEvents: Int): Int = withContext(Dispatchers.IO) {
        writableDatabase.delete(
            "eventgate_events",
            "id NOT IN (SELECT id FROM eventgate_events ORDER BY id DESC LIMIT ?)",
            arrayOf(maxBufferedEvents.toString()),
        )
    }

    override suspend fun snapshot(): List<BufferedEvent> = withContext(Dispatchers.IO) {
        readableDatabase.query("eventgate_events", arrayOf("id", "created", "event"), null, null, null, null, "id")
            .use { cursor ->
                buildList {
                    while (cursor.moveToNext()) {
                        val created = cursor.getLong(1)
                        add(BufferedEvent(cursor.getLong(0), created, created, ValidationStatus.VALID, UploadStatus.PENDING, false, fromJson(JSONObject(cursor.getString(2)))))
                    }
                }
            }
    }

    override suspend fun remove(events: List<BufferedEvent>) = withContext(Dispatchers.IO) {
        if (events.isEmpty()) return@withContext
        writableDatabase.delete(
            "eventgate_events",
            "id IN (" + events.joinToString(",") { "?" } + ")",
            events.map { it.id.toString() }.toTypedArray(),
        )
        Unit
    }

    companion object {
        fun toJson(event: Event): JSONObject = JSONObject().apply {
            put("context_id", event.contextId)
            put("pageview_id", event.pageviewId)
            event.previousIds?.let { put("previous", JSONObject().put("context_id", it.contextId).put("pageview_id", it.pageviewId)) }
            put("event_id", event.eventId)
            put("client_lib", event.clientLib)
            put("source_app", event.sourceApp)
            put("how", event.how)
            put("client_ts", JSONObject().put("timestamp", event.clientTs.timestamp).put("using_device_time", event.clientTs.usingDeviceTime))
            put("agent", JSONObject().put("id", event.agent.id))
            put("session", JSONObject().put("index", event.session.index).put("id", event.session.id)
                .put("started", JSONObject().put("timestamp", event.session.started.timestamp).put("using_device_time", event.session.started.usingDeviceTime)))
            put("subject", event.subject)
            event.metadata?.let { m ->
                put("metadata", JSONObject().put("app_id", m.appId).put("app_version", m.appVersion).put("build_number", m.buildNumber)
                    .put("device_type", m.deviceType).put("viewport", m.viewport?.let { JSONObject().put("width", it.width).put("length", it.length) }))
            }
            event.state?.let { put("state", JSONObject().put("foreground", it.foreground)) }
            put("data", JSONObject(event.data))
            put("device_token", event.deviceToken)
            put("secure_device_id", event.secureDeviceId)
        }

        fun fromJson(json: JSONObject): Event {
            fun JSONObject.str(name: String): String? = if (isNull(name)) null else getString(name)
            fun JSONObject.ts(name: String) = getJSONObject(name).let { Timestamp(it.getLong("timestamp"), it.getBoolean("using_device_time")) }
            val session = json.getJSONObject("session")
            return Event(
                contextId = json.getString("context_id"),
                pageviewId = json.getString("pageview_id"),
                previousIds = json.optJSONObject("previous")?.let { PreviousEventIds(it.str("context_id"), it.str("pageview_id")) },
                eventId = json.getString("event_id"),
                clientLib = json.getString("client_lib"),
                sourceApp = json.getString("source_app"),
                how = json.getString("how"),
                clientTs = json.ts("client_ts"),
                agent = Agent(json.getJSONObject("agent").str("id")),
                session = Session(session.getInt("index"), session.ts("started"), session.str("id")),
                subject = json.getString("subject"),
                metadata = json.optJSONObject("metadata")?.let { m ->
                    Metadata(m.getString("app_id"), m.getString("app_version"), m.getString("build_number"), m.str("device_type"),
                        m.optJSONObject("viewport")?.let { Viewport(it.getInt("width"), it.getInt("length")) })
                },
                state = json.optJSONObject("state")?.let { State(it.getBoolean("foreground")) },
                data = toMap(json.getJSONObject("data")),
                deviceToken = json.str("device_token"),
                secureDeviceId = json.str("secure_device_id"),
            )
        }

        private fun toMap(json: JSONObject): Map<String, Any> =
            json.keys().asSequence().filter { !json.isNull(it) }.associateWith { toValue(json.get(it)) }

        private fun toValue(value: Any): Any = when (value) {
            is JSONObject -> toMap(value)
            is JSONArray -> (0 until value.length()).filter { !value.isNull(it) }.map { toValue(value.get(it)) }
            else -> value
        }
    }
}
