/*
 * Converts NativeApp to and from a JSON object with snake_case keys, using one shared string
 * adapter for the four text fields and Moshi-supplied adapters for the nested device and user
 * objects. Reading collects each field into a nullable local as its key appears, in any order,
 * then builds the object once the closing brace is consumed. Unknown keys are skipped, a JSON null
 * for a required key fails at once, and a required key that never appears fails after the loop.
 */
package com.peltador.android.eventtracker.eventgate.envelope

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import unnamed.MediaMetricsAdapter
import unnamed.ViewPaddingApplier

class NativeAppJsonAdapter(moshi: Moshi) : JsonAdapter<NativeApp>() {

    /**
     * Index order must stay aligned with the when branches in fromJson; inserting a key here
     * shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("agent_id", "build_number", "version", "os_version", "device", "user")

    /**
     * This adapter is shared by agent_id, build_number, version and os_version, and the name
     * argument only labels this lookup in Moshi's error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "agentId")

    private val deviceAdapter: JsonAdapter<Device> = moshi.adapter(Device::class.java, emptySet(), "device")

    private val nullableNativeAppUserAdapter: JsonAdapter<NativeAppUser> = moshi.adapter(NativeAppUser::class.java, emptySet(), "user")

    override fun fromJson(reader: JsonReader): NativeApp {
        var agentId: String? = null
        var buildNumber: String? = null
        var version: String? = null
        var osVersion: String? = null
        var device: Device? = null
        var user: NativeAppUser? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> agentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("agentId", "agent_id", reader)
                1 -> buildNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("buildNumber", "build_number", reader)
                2 -> version = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version", "version", reader)
                3 -> osVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("osVersion", "os_version", reader)
                4 -> device = deviceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("device", "device", reader)
                // user is the only field whose null result is kept instead of rejected, so an
                // explicit null and a missing key both leave it null.
                5 -> user = nullableNativeAppUserAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        // For example, {"agent_id":"a","version":"1"} throws for build_number, because it is the
        // first absent required key in argument order.
        return NativeApp(
                agentId = agentId ?: throw Util.missingProperty("agentId", "agent_id", reader),
                buildNumber = buildNumber ?: throw Util.missingProperty("buildNumber", "build_number", reader),
                version = version ?: throw Util.missingProperty("version", "version", reader),
                osVersion = osVersion ?: throw Util.missingProperty("osVersion", "os_version", reader),
                device = device ?: throw Util.missingProperty("device", "device", reader),
                user = user
        )
    }

    override fun toJson(writer: JsonWriter, value: NativeApp?) {
        if (value == null) {
            ViewPaddingApplier.throwNullPointer("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }

        // Keys are written in the same fixed order as options, whatever order they were read in.
        writer.beginObject()
        writer.name("agent_id")
        stringAdapter.toJson(writer, value.agentId)
        writer.name("build_number")
        stringAdapter.toJson(writer, value.buildNumber)
        writer.name("version")
        stringAdapter.toJson(writer, value.version)
        writer.name("os_version")
        stringAdapter.toJson(writer, value.osVersion)
        writer.name("device")
        deviceAdapter.toJson(writer, value.device)
        writer.name("user")
        nullableNativeAppUserAdapter.toJson(writer, value.user)
        writer.endObject()
    }

    override fun toString(): String = MediaMetricsAdapter.newStringBuilder(31, "GeneratedJsonAdapter(NativeApp)")
}
