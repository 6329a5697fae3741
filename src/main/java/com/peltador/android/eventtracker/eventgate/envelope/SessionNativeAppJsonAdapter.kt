/*
 * Converts SessionNativeApp to and from JSON, handing each field to a child adapter fetched once
 * from Moshi. fromJson matches keys against the options table and notes in mask0 whether "user"
 * appeared. It then calls either the plain constructor or a reflectively found defaults
 * constructor cached in constructorRef. toJson writes metadata, agent and user in that fixed
 * order.
 */
package com.peltador.android.eventtracker.eventgate.envelope

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import unnamed.MediaMetricsAdapter
import unnamed.ViewPaddingApplier
import java.lang.reflect.Constructor

class SessionNativeAppJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SessionNativeApp>() {
    /**
     * selectName returns positions in this list, so its order must match the 0, 1 and 2 branches
     * in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("metadata", "agent", "user")

    private val sessionDeviceMetadataAdapter: JsonAdapter<SessionDeviceMetadata> = moshi.adapter(
    SessionDeviceMetadata::class.java, emptySet(), "metadata")

    private val sessionAgentAdapter: JsonAdapter<SessionAgent> =
            moshi.adapter(SessionAgent::class.java, emptySet(), "agent")

    private val nullableSessionUserAdapter: JsonAdapter<SessionUser?> =
            moshi.adapter(SessionUser::class.java, emptySet(), "user")

    /**
     * Filled after the first reflective lookup so later reads that omit "user" reuse it; volatile
     * makes the stored value visible to other threads.
     */
    @Volatile

    private var constructorRef: Constructor<SessionNativeApp>? = null

    override fun fromJson(reader: JsonReader): SessionNativeApp {
        var metadata: SessionDeviceMetadata? = null
        var agent: SessionAgent? = null
        var user: SessionUser? = null
        // With all bits set, every defaulted parameter takes its default; bit 2 belongs to user.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a required field throws here, while a missing key is detected
                // only after the loop.
                0 -> metadata = sessionDeviceMetadataAdapter.fromJson(reader) ?:
                                throw Util.l("metadata",
                                        "metadata", reader)

                1 -> agent = sessionAgentAdapter.fromJson(reader) ?:
                             throw Util.l("agent", "agent", reader)

                2 -> {
                    // An explicit null is kept and still clears bit 2, so {"user": null} yields a
                    // null user through the direct constructor.
                    user = nullableSessionUserAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: with no "user" key, mask0 stays at -1 and the reflective branch runs; reading
        // "user" clears bit 2 of -1, giving -5.
        return if (mask0 == -5) {
            // All parameters with defaults are set, invoke the constructor directly
            if (metadata == null) {
                throw Util.f("metadata", "metadata", reader)
            }
            if (agent == null) {
                throw Util.f("agent", "agent", reader)
            }
            SessionNativeApp(metadata, agent, user)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<SessionNativeApp> = this.constructorRef ?:
            SessionNativeApp::class.java.getDeclaredConstructor(SessionDeviceMetadata::class.java,
                SessionAgent::class.java, SessionUser::class.java, Int::class.javaPrimitiveType, Util.c).also {
                constructorRef = it
            }
            if (metadata == null) {
                throw Util.f("metadata", "metadata", reader)
            }
            if (agent == null) {
                throw Util.f("agent", "agent", reader)
            }
            // Passing a mask0 of -1 makes the defaults constructor apply user's declared default;
            // the last argument fills the Util.c-typed parameter with null.
            localConstructor.newInstance(metadata, agent, user, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: SessionNativeApp?) {
        if (value_ == null) {
            ViewPaddingApplier.throwNullPointer("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("metadata")
            sessionDeviceMetadataAdapter.toJson(writer, value_.metadata)
            writer.name("agent")
            sessionAgentAdapter.toJson(writer, value_.agent)
            writer.name("user")
            nullableSessionUserAdapter.toJson(writer, value_.user)
            writer.endObject()
        }
    }

    override fun toString(): String {
        return MediaMetricsAdapter.newStringBuilder(38, "GeneratedJsonAdapter(SessionNativeApp)")
    }
}
