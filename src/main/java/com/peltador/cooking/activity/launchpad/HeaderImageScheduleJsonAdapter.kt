/*
 * Converts HeaderImageSchedule to and from JSON for Moshi. fromJson reads the object in one pass,
 * maps each known key through an index table into nullable locals, skips anything else and builds
 * the schedule once the object ends. toJson always emits the three keys, writing imageName even
 * when it is null.
 */
package com.peltador.cooking.activity.launchpad

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HeaderImageScheduleJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HeaderImageSchedule>() {
    /**
     * The branch numbers in fromJson follow this order: 0 is the start, 1 is the end and 2 is
     * imageName.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("startTimeInterval",
        "endTimeInterval", "imageName")

    /**
     * Both interval fields share this primitive long adapter.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "startTimeInterval")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "imageName")

    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("HeaderImageSchedule").append(')') }

    override fun fromJson(reader: JsonReader): HeaderImageSchedule {
        // Nullable locals let the final build step detect which required keys never arrived.
        var startTimeInterval: Long? = null
        var endTimeInterval: Long? = null
        var imageName: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    startTimeInterval = this.longAdapter.fromJson(reader)
                    // A required interval given as JSON null fails here with unexpectedNull rather
                    // than later with missingProperty.
                    if (startTimeInterval == null) {
                        throw Util.unexpectedNull("startTimeInterval", "startTimeInterval", reader)
                    }
                }
                1 -> {
                    endTimeInterval = this.longAdapter.fromJson(reader)
                    if (endTimeInterval == null) {
                        throw Util.unexpectedNull("endTimeInterval", "endTimeInterval", reader)
                    }
                }
                2 -> {
                    // imageName may be null; repeated keys overwrite earlier values, so the last
                    // occurrence wins.
                    imageName = this.nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unrecognized keys are consumed, name and value, and then ignored.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing intervals throw missingProperty; for example an object holding only imageName
        // fails on startTimeInterval first.
        return HeaderImageSchedule(
            startTimeInterval = startTimeInterval ?: throw Util.missingProperty("startTimeInterval",
                "startTimeInterval", reader),
            endTimeInterval = endTimeInterval ?: throw Util.missingProperty("endTimeInterval",
                "endTimeInterval", reader),
            imageName = imageName
        )
    }

    override fun toJson(writer: JsonWriter, value: HeaderImageSchedule?) {
        // A null schedule throws NullPointerException; nullSafe is needed to serialize null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("startTimeInterval")
        this.longAdapter.toJson(writer, value.startTimeInterval)
        writer.name("endTimeInterval")
        this.longAdapter.toJson(writer, value.endTimeInterval)
        writer.name("imageName")
        this.nullableStringAdapter.toJson(writer, value.imageName)
        writer.endObject()
    }
}
