package com.peltador.android.logging.remote.stream

import android.content.Context
import com.peltador.android.eventtracker.EventManagerSubscriber
import com.peltador.cooking.R
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import timber.log.Timber
import unnamed.AppLogger
import unnamed.LogListener

/**
 * Collects the app's log entries and tracked events for the remote log stream of the developer
 * settings, keeping the latest [MAX_MESSAGES] on the device; while [networkEnabled] (the developer
 * settings' switch), [LogMessageSender] also sends each one to the stream's address
 * (`remote_log_stream_url`).
 */
class LoggingRemoteStreamManager(private val context: Context) : RemoteLogStream {
    val messages = CopyOnWriteArrayList<String>()

    /** Whether the messages go to the remote stream too; set by the developer settings. */
    @JvmField
    @Volatile
    var networkEnabled = false

    /** The IO scope of the sends, made by [LogMessageSender] on its first send. */
    @JvmField
    var scope: CoroutineScope? = null

    private val client by lazy { OkHttpClient() }

    /** Receives the event tracker's events once CookingApplication adds it to the milestone stream. */
    val logSink = object : EventManagerSubscriber {
        override fun onEvent(event: com.peltador.android.eventtracker.model.Event) {
            record("event: $event")
        }
    }

    private val logListener = object : LogListener {
        override fun log(priority: Int, tag: String?, message: String, throwable: Throwable?) {
            record(listOfNotNull(tag, message, throwable?.toString()).joinToString(": "))
        }
    }

    /** Starts collecting the app's log entries. */
    fun start() {
        AppLogger.listeners.add(logListener)
    }

    private fun record(message: String) {
        LogMessageSender(this).invoke(message)
        messages.add(message)
        while (messages.size > MAX_MESSAGES) messages.removeAt(0)
    }

    /** Sends [message] with the device's earlier [messages] to the remote stream. */
    fun sendNetworkMessage(messages: List<String>, message: String) {
        val body = JSONObject().put("message", message).put("messages", JSONArray(messages)).toString()
        val request = Request.Builder().url(context.getString(R.string.remote_log_stream_url))
            .post(body.toRequestBody("application/json".toMediaType())).build()
        runCatching { client.newCall(request).execute().close() }
            .onFailure { Timber.w(it, "Remote log stream send failed") }
    }

    private companion object {
        const val MAX_MESSAGES = 200
    }
}
