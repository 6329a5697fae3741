/*
 * Gives Moshi a reader for the sealed collectable type. The JSON object is first read into a
 * generic map, and its "type" value picks a handler. The same map is then re-read as that
 * handler's nugget class and wrapped in the matching subclass. A missing or unknown type, or a
 * read failure, is logged and gives null.
 */
package com.peltador.cooking.network.modelslegacy

import com.peltador.cooking.network.models.CollectionNugget
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Type
import unnamed.Logger
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

object CollectableLegacyAdapterFactory : JsonAdapter.Factory {
    override fun create(type: Type, annotations: MutableSet<out Annotation>, moshi: Moshi): JsonAdapter<*>? {
        // Only the sealed base class matches. The two subclasses get null here and are left to
        // their own adapters.
        return if (type == CollectableLegacy::class.java) {
            CollectableLegacyAdapter(moshi)
        } else {
            null
        }
    }

    class CollectableLegacyAdapter(private val moshi: Moshi) : JsonAdapter<CollectableLegacy>() {
        private val mapAdapter = moshi.adapter<Map<String, Any>>(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                Any::class.java
            )
        )

        private inner class Handler<T, R>(val type: Class<T>, val handler: (T) -> R)

        private val handlers = mapOf(
            "recipe" to Handler(RecipeNugget::class.java) { CollectableLegacy.RecipeCollectable(it) },
            "collection" to Handler(CollectionNugget::class.java) { CollectableLegacy.CollectionCollectable(it) }
        )

        override fun fromJson(reader: JsonReader): CollectableLegacy? {
            // JSON null yields null from the map adapter, so the let block is skipped without any
            // log.
            return mapAdapter
                .fromJson(reader)
                ?.let { map ->
                    val typeField = map["type"]
                    if (typeField == null) {
                        Logger.e("missing collectable 'type' field")
                        // Because let is inline, this return exits fromJson itself, not just the
                        // lambda.
                        return null
                    }
                    // Lookup uses the raw value. A non-string type such as 1.0, or a key with
                    // different case like "Recipe", finds no handler.
                    val handler = handlers[typeField]
                    if (handler == null) {
                        Logger.e("unknown collectable 'type' field '$typeField'")
                        return null
                    }
                    // This unchecked cast lets the handler take the Any that the value adapter
                    // returns.
                    handler as Handler<Any, CollectableLegacy>
                    try {
                        // Any exception from conversion or wrapping is caught below and turned
                        // into null.
                        moshi
                            .adapter(handler.type).fromJsonValue(map)?.let { handler.handler(it) }
                    } catch (t: Throwable) {
                        Logger.error(t, "could not read a collectable")
                        null
                    }
                }
        }

        override fun toJson(writer: JsonWriter, collectableLegacy: CollectableLegacy?) {
            Logger.e("CollectableLegacy Moshi adapter: toJson not implemented — adapter is read-only (fromJson), toJson should never be called")
        }
    }
}
