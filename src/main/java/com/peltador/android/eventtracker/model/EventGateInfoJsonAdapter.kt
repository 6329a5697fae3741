/*
 * Maps EventGateInfo to and from JSON, renaming teamIdValue to "tid" and kindValue to
 * "event_type", and hands each value to a child adapter obtained once from Moshi. fromJson
 * collects the four fields and records in mask0 whether "includeNativeAppUser" was present. It
 * then builds the object either directly or through a reflectively found defaults constructor kept
 * in constructorRef. Required fields fail on an explicit null inside the loop and on absence after
 * it.
 */
package com.peltador.android.eventtracker.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import unnamed.MediaMetricsAdapter
import unnamed.ThrowUtils
import unnamed.ViewPaddingApplier
import unnamed.t2b
import java.lang.reflect.Constructor

class EventGateInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EventGateInfo>() {
    /**
     * Positions 0 to 3 in this list are the selectName results that the when branches in fromJson
     * switch on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("tid", "event_type", "data",
            "includeNativeAppUser")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "teamIdValue")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "kindValue")

    private val mapOfStringNullableAnyAdapter: JsonAdapter<Map<String, Any?>> = moshi.adapter(t2b.d(
            Map::class.java, String::class.java, Any::class.java), emptySet(), "data")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "includeNativeAppUser")

    /**
     * Holds the defaults constructor after its first lookup; volatile so a value stored by one
     * thread is seen by others.
     */
    @Volatile

    private var constructorRef: Constructor<EventGateInfo>? = null

    override fun fromJson(reader: JsonReader): EventGateInfo {
        var tid: Int? = null
        var kind: String? = null
        var data: Map<String, Any?>? = null
        // Starts as false, but while mask0 stays at -1 the defaults constructor uses the declared
        // default instead of this value.
        var includeNativeAppUser: Boolean? = false
        // Bit 3 stands for includeNativeAppUser: clearing it from -1 gives -9, the only value that
        // selects the direct constructor.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> tid = intAdapter.fromJson(reader) ?:
                        throw Util.l("teamIdValue", "tid", reader)

                1 -> kind = stringAdapter.fromJson(reader) ?:
                        throw Util.l("kindValue", "event_type", reader)

                2 -> data = mapOfStringNullableAnyAdapter.fromJson(reader) ?:
                        throw Util.l("data_", "data", reader)

                3 -> {
                    // Unlike user in the session adapter, a JSON null here throws, because the
                    // property is a non-null Boolean.
                    includeNativeAppUser = booleanAdapter.fromJson(reader)
                            ?: throw Util.l("includeNativeAppUser",  "includeNativeAppUser", reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"tid":1,"event_type":"x","data":{}} leaves mask0 at -1 and goes reflective;
        // adding "includeNativeAppUser":true makes it -9 and calls the constructor directly.
        return if (mask0 == -9) {
            // All parameters with defaults are set, invoke the constructor directly
            EventGateInfo(
                tid ?: throw Util.f("teamIdValue",
                        "tid", reader), kind ?: throw Util.f("kindValue",
                            "event_type", reader), data ?: throw
                        Util.f("data_", "data", reader),
                includeNativeAppUser!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<EventGateInfo> = this.constructorRef ?:
            EventGateInfo::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                String::class.java, Map::class.java, Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Util.c).also {
                constructorRef = it
            }
            // Argument order follows the constructor lookup above: the four properties, then
            // mask0, then null for the Util.c-typed parameter.
            localConstructor.newInstance(
                tid ?: throw Util.f("teamIdValue",
    "tid", reader),
                kind ?: throw Util.f("kindValue", "event_type",
                reader),
                data ?: throw Util.f("data_", "data",
                reader),
                includeNativeAppUser,
                mask0,
                null
            )
        }
    }

    /**
     * Writes all four keys every time, including includeNativeAppUser when it holds its default of
     * false.
     */
    override fun toJson(writer: JsonWriter, value_: EventGateInfo?) {
        if (value_ == null) {
            ViewPaddingApplier.throwNullPointer("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("tid")
            ThrowUtils.writeIntJson(value_.teamIdValue,
                    intAdapter, writer, "event_type")
            stringAdapter.toJson(writer, value_.kindValue)
            writer.name("data")
            mapOfStringNullableAnyAdapter.toJson(writer, value_.data)
            writer.name("includeNativeAppUser")
            booleanAdapter.toJson(writer, value_.includeNativeAppUser)
            writer.endObject()
        }
    }

    override fun toString(): String {
        return MediaMetricsAdapter.newStringBuilder(35, "GeneratedJsonAdapter(EventGateInfo)")
    }
}
