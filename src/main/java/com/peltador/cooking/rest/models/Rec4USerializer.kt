/*
 * Gson deserializer that turns a JSON array of typed entries into a Rec4UResponse and keeps only
 * entries whose type is recipe. Each kept element is deserialized through the context into
 * Rec4UCollectable. It is then rebuilt with the primary constructor, so the Collectable superclass
 * is constructed with REC_4_U. The rebuilt items are appended in array order.
 */
package com.peltador.cooking.rest.models

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

object Rec4USerializer : JsonDeserializer<Rec4UResponse> {
  override fun deserialize(
    json: JsonElement?,
    typeOfT: Type?,
    context: JsonDeserializationContext?
  ): Rec4UResponse {
    val items = mutableListOf<Rec4UCollectable>()
    // With null json or a null context, no item is added, so the response holds an empty list.
    json?.asJsonArray?.forEach { item ->
      val type = item.asJsonObject.get("type")
      // Only recipe entries are kept; other types are skipped
      when (type.asString) {
        "recipe" -> context?.deserialize<Rec4UCollectable?>(item, Rec4UCollectable::class.java)
          ?.let { Rec4UCollectable(it.id, it.byline, it.contentAttribution, it.topNoteSigner, it.cookingTime, it.name, it.url, it.image, it.hasVideo, it.userRelationship, it.rating) }
          ?.let { items.add(it) }
      }
    }
    return Rec4UResponse(items)
  }
}
