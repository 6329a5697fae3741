/*
 * Converts EntitlementsValueMetaData to and from a JSON object with one known key, "capabilities",
 * whose nested object goes to the EntitlementCapabilitiesMetaData adapter from the supplied Moshi.
 * fromJson skips other keys and records whether "capabilities" appeared in a bitmask. That mask
 * decides between a direct constructor call and a reflective call to the defaults constructor,
 * cached after its first lookup.
 */
package com.peltador.android.subauth.common.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EntitlementsValueMetaDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<EntitlementsValueMetaData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("capabilities")

    private val nullableEntitlementCapabilitiesMetaDataAdapter:
            JsonAdapter<EntitlementCapabilitiesMetaData?> =
        moshi.adapter(
            EntitlementCapabilitiesMetaData::class.java, emptySet(),
            "capabilities"
        )

    @Volatile
    private var constructorRef: Constructor<EntitlementsValueMetaData>? = null

    override fun fromJson(reader: JsonReader): EntitlementsValueMetaData {
        var capabilities: EntitlementCapabilitiesMetaData? = null
        // Bit 0 marks the capabilities parameter as still needing its default; -1 means nothing
        // has been read yet.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    capabilities = nullableEntitlementCapabilitiesMetaDataAdapter.fromJson(reader)
                    // Clearing happens even when the nested adapter yields null, so an explicit
                    // null and a missing key reach the constructor by different paths; a repeated
                    // key replaces the earlier value.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // Example: {"other":1,"capabilities":{}} ends with mask0 equal to 0xfffffffe and
        // constructs directly; {"other":1} ends at -1 and uses the defaults constructor.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return EntitlementsValueMetaData(
                capabilities
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            var localConstructor: Constructor<EntitlementsValueMetaData>? =
                constructorRef
            // The lookup names the parameter types plus an int mask and the marker class; a
            // concurrent first call may repeat it, harmlessly overwriting the cache.
            if (localConstructor == null) {
                localConstructor = EntitlementsValueMetaData::class.java.getDeclaredConstructor(
                    EntitlementCapabilitiesMetaData::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef =
                    localConstructor
            }
            // Bit 0 set in mask0 tells the constructor to substitute the default for capabilities.
            return localConstructor.newInstance(
                capabilities,
                mask0, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: EntitlementsValueMetaData?) {
        requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("capabilities")
        this.nullableEntitlementCapabilitiesMetaDataAdapter.toJson(writer, value_.capabilities)
        writer.endObject()
    }

    override fun toString(): String {
        val stringBuilder = StringBuilder(47)
        stringBuilder.append("GeneratedJsonAdapter(")
        stringBuilder.append("EntitlementsValueMetaData")
        stringBuilder.append(')')
        return stringBuilder.toString()
    }
}
