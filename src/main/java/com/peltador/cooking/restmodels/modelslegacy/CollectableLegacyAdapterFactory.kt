/*
 * Reads a CollectableLegacy from JSON by looking at its "type" field. The factory hands Moshi an
 * adapter only for that exact type. The adapter first reads the whole object into a generic map
 * and picks a handler by the map's "type" value. The handler then binds the same map to a nugget
 * class through Moshi and wraps the result in the matching CollectableLegacy subtype. A missing or
 * unknown type throws, while a failure to bind the nugget is logged and gives null.
 */
package com.peltador.cooking.restmodels.modelslegacy

import com.peltador.cooking.restmodels.models.CollectionNugget
import com.peltador.cooking.restmodels.models.GuideNugget
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import unnamed.Logger
import java.lang.reflect.Type

object CollectableLegacyAdapterFactory : JsonAdapter.Factory {
    /**
     * The match is exact class equality and ignores annotations. Any other requested type returns
     * null, so Moshi asks the next factory.
     */
    override fun create(type: Type, annotations: MutableSet<out Annotation>, moshi: Moshi): JsonAdapter<*>? =
            if (type == CollectableLegacy::class.java) CollectableLegacyAdapter(moshi) else null

    private class CollectableLegacyAdapter(private val moshi: Moshi) : JsonAdapter<CollectableLegacy>() {
        /**
         * Reading into Map<String, Any> keeps every field, with nested objects and arrays left as
         * maps and lists. This lets the map be bound a second time to a concrete nugget class.
         */
        private val mapAdapter: JsonAdapter<Map<String, Any>> =
                moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java))

        /**
         * Keys are compared with the raw "type" value. For example, {"type":"guide", ...} selects
         * the GuideNugget handler and yields a GuideCollectable. The whole map, still holding its
         * "type" entry, goes to the nugget adapter.
         */
        private val handlers = mapOf(
                "recipe" to NuggetHandler(RecipeNugget::class.java) { CollectableLegacy.RecipeCollectable(it) },
                "collection" to NuggetHandler(CollectionNugget::class.java) { CollectableLegacy.CollectionCollectable(it) },
                "guide" to NuggetHandler(GuideNugget::class.java) { CollectableLegacy.GuideCollectable(it) }
        )

        override fun toJson(writer: JsonWriter, value: CollectableLegacy?) {
            Logger.error { "CollectableLegacy serialization is not implemented!" }
        }

        override fun fromJson(reader: JsonReader): CollectableLegacy? {
            // A JSON null gives null here before any type check is made.
            return mapAdapter.fromJson(reader)?.let { map ->
                val type =
                        map["type"] ?: throw IllegalArgumentException("missing collectable 'type' field")
                (handlers[type] ?: throw IllegalArgumentException("unknown collectable 'type' field '$type'")).handle(map)
            }
        }

        // Converts the raw map into the nugget type and wraps it; failures are logged and yield null.
        inner class NuggetHandler<T : Any, R : Any>(
                private val nuggetClass: Class<T>,
                private val wrapperFn: (T) -> R) {

            fun handle(values: Map<String, Any?>): R? {
                return try {
                    // The adapter is looked up from the outer moshi on each call. A null bound
                    // value gives null without calling wrapperFn.
                    moshi.adapter(nuggetClass).fromJsonValue(values)?.run(wrapperFn)
                } catch (e: Throwable) {
                    Logger.error(e)
                    null
                }
            }
        }
    }

}
