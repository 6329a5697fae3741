/*
 * Maps SessionClientSdk to and from a JSON object with seven required keys. fromJson scans the
 * keys in any order, routes each through its options index into a nullable local, and builds the
 * data class once endObject succeeds. toJson emits the keys in declared order. Six string fields
 * share one adapter, while native_app goes to Moshi's adapter for SessionNativeApp, so nested
 * parsing and its failures come from that delegate.
 */
package com.peltador.android.eventtracker.eventgate.envelope

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class SessionClientSdkJsonAdapter(moshi: Moshi) : JsonAdapter<SessionClientSdk>() {

    /**
     * Indices 0–6 follow this list, so inserting a key here shifts every branch number in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("context_id", "event_id", "how", "library",
            "native_app", "pageview_id", "session_id")

    /**
     * Shared by all six String properties, even though only contextId is named in the label.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "contextId")

    /**
     * Resolved once when this adapter is built and reused for every read and write of native_app.
     */
    private val sessionNativeAppAdapter: JsonAdapter<SessionNativeApp> = moshi.adapter(
            SessionNativeApp::class.java, emptySet(), "nativeApp")

    /**
     * Every local begins null so that absence can be told apart from a value; no field has a
     * default.
     */
    override fun fromJson(reader: JsonReader): SessionClientSdk {
        var contextId: String? = null
        var eventId: String? = null
        var how: String? = null
        var library: String? = null
        var nativeApp: SessionNativeApp? = null
        var pageviewId: String? = null
        var sessionId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognised keys are skipped with their entire value, including nested
                    // objects or arrays.
                    reader.skipName()
                    reader.skipValue()
                }
                // Each branch rejects an explicit JSON null at once through Util.l, passing both
                // the Kotlin property name and the JSON key; a duplicated key overwrites its
                // earlier value.
                0 -> contextId = stringAdapter.fromJson(
                        reader) ?: throw Util.l("contextId",
                        "context_id", reader)
                1 -> eventId = stringAdapter.fromJson(
                        reader) ?: throw Util.l("eventId",
                        "event_id", reader)
                2 -> how = stringAdapter.fromJson(reader)
                        ?: throw Util.l("how", "how",
                            reader)
                3 -> library = stringAdapter.fromJson(
                        reader)
                        ?: throw Util.l("library",
                            "library",
                            reader)
                // The delegate reads the nested object completely before the loop moves on to the
                // next key.
                4 -> nativeApp = sessionNativeAppAdapter.fromJson(
                        reader)
                        ?: throw Util.l(
                            "nativeApp", "native_app", reader)
                5 -> pageviewId = stringAdapter.fromJson(
                        reader)
                        ?: throw Util.l("pageviewId",
                            "pageview_id",
                            reader)
                6 -> sessionId = stringAdapter.fromJson(
                        reader)
                        ?: throw Util.l("sessionId",
                            "session_id",
                            reader)
            }
        }
        reader.endObject()
        // Named arguments are evaluated in order, so when several keys are missing the first
        // reported is the earliest in this list, for example contextId before sessionId.
        return SessionClientSdk(
                contextId = contextId ?: throw Util.f("contextId", "context_id", reader),
                eventId = eventId ?: throw Util.f("eventId", "event_id", reader),
                how = how ?: throw Util.f("how", "how", reader),
                library = library ?: throw Util.f("library", "library", reader),
                nativeApp = nativeApp ?: throw Util.f("nativeApp", "native_app", reader),
                pageviewId = pageviewId ?: throw Util.f("pageviewId", "pageview_id", reader),
                sessionId = sessionId ?: throw Util.f("sessionId", "session_id", reader))
    }

    override fun toJson(writer: JsonWriter, value_: SessionClientSdk?) {
        // A null SessionClientSdk is refused; callers wanting null output wrap the adapter with
        // nullSafe().
        if (value_ == null) {
            throw java.lang.NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("context_id")
        stringAdapter.toJson(writer, value_.contextId)
        writer.name("event_id")
        stringAdapter.toJson(writer, value_.eventId)
        writer.name("how")
        stringAdapter.toJson(writer, value_.how)
        writer.name("library")
        stringAdapter.toJson(writer, value_.library)
        // The nested object is written in place as the value of native_app.
        writer.name("native_app")
        sessionNativeAppAdapter.toJson(writer, value_.nativeApp)
        writer.name("pageview_id")
        stringAdapter.toJson(writer, value_.pageviewId)
        writer.name("session_id")
        stringAdapter.toJson(writer, value_.sessionId)
        writer.endObject()
    }

    /**
     * 38 = 21 for the prefix + 16 for SessionClientSdk + 1 for the paren.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("SessionClientSdk").append(')')
    }
}
