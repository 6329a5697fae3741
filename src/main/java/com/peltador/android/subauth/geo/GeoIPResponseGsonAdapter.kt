/*
 * Gson factory that supplies GeoIPTypeAdapter only for GeoIPResponse; returning null for every
 * other type lets Gson try its other factories.
 */
package com.peltador.android.subauth.geo

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import unnamed.GeoIPResponse

class GeoIPResponseGsonAdapter : TypeAdapterFactory {
    override fun <T> create(gson: Gson?, type: TypeToken<T>?): TypeAdapter<T>? {
        // Matches the raw class exactly, so subclasses of GeoIPResponse are not handled here.
        if (type?.rawType == GeoIPResponse::class.java) {
            return GeoIPTypeAdapter() as TypeAdapter<T>
        }
        return null
    }
}
