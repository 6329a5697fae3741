/*
 * Converts EntitlementCapabilitiesMetaData to and from a JSON object whose one known key,
 * "entitlements", holds an array handed to a NYTEntitlement list adapter taken from the supplied
 * Moshi. fromJson scans the object's keys and tracks in a bitmask whether that defaulted key was
 * present. It then calls either the plain constructor or the defaults constructor, which it looks
 * up by reflection once and caches.
 */
package com.peltador.android.subauth.common.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EntitlementCapabilitiesMetaDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<EntitlementCapabilitiesMetaData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("entitlements")

    private val nullableListOfNYTEntitlementAdapter: JsonAdapter<List<NYTEntitlement>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                NYTEntitlement::class.java
            ), emptySet(), "entitlements"
        )

    @Volatile
    private var constructorRef: Constructor<EntitlementCapabilitiesMetaData>? = null

    override fun fromJson(reader: JsonReader): EntitlementCapabilitiesMetaData {
        var entitlements: List<NYTEntitlement>? = null
        // Every bit starts set; bit 0 stands for the defaulted entitlements parameter and is
        // cleared once the key is read.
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
                    entitlements = nullableListOfNYTEntitlementAdapter.fromJson(reader)
                    // The bit is cleared whatever the adapter returns, so an explicit null is
                    // passed as given rather than through the default; a repeated key overwrites
                    // the earlier list.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // Example: {"entitlements":[]} leaves mask0 at 0xfffffffe and takes the direct call, while
        // {} leaves it at -1 and takes the reflective path.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return EntitlementCapabilitiesMetaData(
                entitlements
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            var localConstructor: Constructor<EntitlementCapabilitiesMetaData>? =
                constructorRef
            // Concurrent first calls may each look the constructor up and store it; every lookup
            // yields an equivalent constructor.
            if (localConstructor == null) {
                localConstructor = EntitlementCapabilitiesMetaData::class.java.getDeclaredConstructor(
                    List::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = localConstructor
            }
            // mask0 with bit 0 still set makes the constructor apply the entitlements default, and
            // the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                entitlements,
                mask0, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: EntitlementCapabilitiesMetaData?) {
        requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("entitlements")
        this.nullableListOfNYTEntitlementAdapter.toJson(writer, value_.entitlements)
        writer.endObject()
    }

    override fun toString(): String {
        val stringBuilder = StringBuilder(53)
        stringBuilder.append("GeneratedJsonAdapter(")
        stringBuilder.append("EntitlementCapabilitiesMetaData")
        stringBuilder.append(')')
        return stringBuilder.toString()
    }
}
