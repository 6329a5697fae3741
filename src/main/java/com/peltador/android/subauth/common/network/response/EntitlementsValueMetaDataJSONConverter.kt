/*
 * Provides Moshi hooks for EntitlementsValueMetaData: reading falls back to null instead of
 * failing. Writing encodes the object to JSON text through its own Moshi instance, which has no
 * converters registered.
 */
package com.peltador.android.subauth.common.network.response

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson

class EntitlementsValueMetaDataJSONConverter {
    private val moshi = Moshi.Builder()
            .build()
    private val adapter: JsonAdapter<EntitlementsValueMetaData> =
            moshi.adapter(EntitlementsValueMetaData::class.java)

    @FromJson
    fun fromJson(jsonReader: JsonReader,
                 delegate: JsonAdapter<EntitlementsValueMetaData>):
            EntitlementsValueMetaData? {
        return try {
            // The whole value is read into a tree first, so a shape the delegate rejects has
            // already been consumed from the outer reader when null is returned.
            delegate.fromJsonValue(jsonReader.readJsonValue())
        } catch (e: Exception) {
            // a value that can't be parsed yields null
            null
        }
    }

    @ToJson
    fun toJson(metadata: EntitlementsValueMetaData):
            String {
        // Using the private adapter instead of the one this converter wraps keeps serialisation
        // from looping back into this method.
        return adapter.toJson(metadata)
    }
}
