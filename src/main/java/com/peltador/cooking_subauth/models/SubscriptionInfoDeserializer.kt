/*
 * Gson deserializer that builds SubscriptionInfo from a JSON object using a required flag and an
 * optional type, and logs the raw object.
 */
package com.peltador.cooking_subauth.models

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.peltador.cooking.common.models.SubscriptionInfo

import java.lang.reflect.Type

class SubscriptionInfoDeserializer(
    private val logger: (msg: String) -> Unit
) : JsonDeserializer<SubscriptionInfo> {
    /**
     * Absent keys and JSON null both return null.
     */
    private fun JsonObject.getOptional(key: String): JsonElement? =
        get(key)?.takeIf { !it.isJsonNull }

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): SubscriptionInfo {
        val dataObj = json.asJsonObject
        // A missing or null type becomes an empty string.
        val subType = dataObj.getOptional("subscription_type")?.asString ?: ""
        // Required key: if it is absent, the call on the missing element throws.
        val hasSubscription = dataObj["has_a_subscription"].asBoolean
        logger("SubscriptionInfo from json: $dataObj")
        return SubscriptionInfo(hasSubscription, subType)
    }
}
