/*
 * Converts Session objects to and from JSON with Moshi, handing each field to an adapter taken
 * from the Moshi instance. fromJson reads the names in any order and skips unknown ones. It also
 * keeps a bit mask of whether id appeared, which picks either the plain constructor or a
 * default-parameter constructor that is found reflectively and cached in constructorRef. toJson
 * always passes all three names to the writer in a fixed order.
 */
package com.peltador.android.eventtracker.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
class SessionJsonAdapter(moshi: Moshi) : JsonAdapter<Session>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
            "index",
            "started",
            "id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "index")

    private val timestampAdapter: JsonAdapter<Timestamp> = moshi.adapter(Timestamp::class.java,
            emptySet(), "started")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "id")

    /**
     * This is set by the first fromJson call that has no id. It is volatile so other threads see
     * the stored value, and concurrent first calls may each do the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Session>? = null

    @ExperimentalStdlibApi
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Session").append(')')
    }

    override fun fromJson(reader: JsonReader): Session {
        var index: Int? = null
        var started: Timestamp? = null
        var id: String? = null
        // All bits start set, and only bit 2 (id) is ever cleared. So -1 means id was absent, and
        // -5 means it was present.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the position of the matching name in options, or -1 for a name
            // that is not there.
            when (reader.selectName(options)) {
                // A JSON null for index or started throws here, because both properties are
                // non-null.
                0 -> index = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("index", "index",
                        reader)
                1 -> started = timestampAdapter.fromJson(reader) ?: throw Util.unexpectedNull("started",
                        "started", reader)
                2 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    // Clears the bit of the defaulted id parameter, since it was present.
                    mask = mask and (1 shl 2).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"index":1,"started":{...},"id":null} clears bit 2, so mask becomes -5 and the
        // direct constructor runs with id = null.
        if (mask == (1 shl 2).inv()) {
            return Session(
                    index = index ?: throw Util.missingProperty("index", "index", reader),
                    started = started ?: throw Util.missingProperty("started", "started", reader),
                    id = id
            )
        }
        // Falls back to the synthetic constructor that applies the default for id.
        val localConstructor: Constructor<Session> = this.constructorRef
                ?: Session::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                        Timestamp::class.java, String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The mask tells the synthetic constructor which defaulted parameters to fill. The
        // trailing null goes in the marker parameter.
        return localConstructor.newInstance(
                index ?: throw Util.missingProperty("index", "index", reader),
                started ?: throw Util.missingProperty("started", "started", reader),
                id,
                mask,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value_: Session?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("index")
        intAdapter.toJson(writer, value_.index)
        writer.name("started")
        timestampAdapter.toJson(writer, value_.started)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
