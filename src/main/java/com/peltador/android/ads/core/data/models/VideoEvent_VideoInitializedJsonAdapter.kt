/*
 * Reads and writes VideoEvent.VideoInitialized JSON, in which all three fields are required.
 * Reading skips unknown keys and collects isPremium, duration and skipTimer into nullable locals.
 * The event is built only after the object ends, and the read throws if any field never appeared.
 * A JSON null for any field throws as soon as it is read. Writing hands the fields to their
 * adapters in the order isPremium, duration, skipTimer.
 */
package com.peltador.android.ads.core.data.models

import com.squareup.moshi.JsonReader
import unnamed.b45
import unnamed.l35
import unnamed.lc6
import unnamed.m7b
import unnamed.x15

class VideoEvent_VideoInitializedJsonAdapter(
    moshi: lc6,
) : x15<VideoEvent.VideoInitialized>() {
    /**
     * Key order gives selectName indexes 0 to 2 and -1 for any other key.
     */
    private val options: l35 = l35.a("isPremium", "duration", "skipTimer")
    private val booleanAdapter: x15<Boolean> =
        moshi.b(Boolean::class.java, emptySet(), "isPremium")
    /**
     * One Int adapter serves both duration and skipTimer.
     */
    private val intAdapter: x15<Int> = moshi.b(Int::class.java, emptySet(), "duration")

    override fun fromJson(reader: JsonReader): VideoEvent.VideoInitialized {
        reader.beginObject()
        // These fields have no defaults, so a null left here means the key was absent.
        var isPremium: Boolean? = null
        var duration: Int? = null
        var skipTimer: Int? = null
        while (reader.hasNext()) {
            // A key repeated in the input overwrites its earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 ->
                    isPremium = booleanAdapter.fromJson(reader) ?: throw m7b.l(
                        "isPremium",
                        "isPremium",
                        reader
                    )
                1 ->
                    duration = intAdapter.fromJson(reader) ?: throw m7b.l(
                        "duration",
                        "duration",
                        reader
                    )
                2 ->
                    skipTimer = intAdapter.fromJson(reader) ?: throw m7b.l(
                        "skipTimer",
                        "skipTimer",
                        reader
                    )
            }
        }
        reader.endObject()
        // For example, input with isPremium true and duration 30 but no skipTimer leaves skipTimer
        // null, so the skipTimer check throws.
        return VideoEvent.VideoInitialized(
            isPremium = isPremium ?: throw m7b.f("isPremium", "isPremium", reader),
            duration =
                duration ?: throw m7b.f(
                    "duration",
                    "duration",
                    reader,
                ),
            skipTimer = skipTimer ?: throw m7b.f(
                "skipTimer",
                "skipTimer",
                reader,
            )
        )
    }

    override fun toJson(
        writer: b45,
        value_: VideoEvent.VideoInitialized?,
    ) {
        // Writing a null value fails here instead of producing JSON.
        requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.g()
        writer.J("isPremium")
        booleanAdapter.toJson(writer, value_.isPremium)
        writer.J("duration")
        intAdapter.toJson(writer, value_.duration)
        writer.J("skipTimer")
        intAdapter.toJson(writer, value_.skipTimer)
        writer.E()
    }

    /**
     * 49 is the exact length of the built text: 21 + 27 + 1 characters.
     */
    override fun toString(): String = buildString(49) {
            append("GeneratedJsonAdapter(")
            append("VideoEvent.VideoInitialized")
            append(')')
        }
}
