/*
 * Builds a SubscriptionInfo from a JSON object by hand. Missing or JSON-null string fields become
 * empty strings. A count of trial days left becomes an absolute epoch day.
 */
package com.peltador.cooking.rest.models

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.lang.reflect.Type
import java.time.LocalDate

class SubscriptionInfoDeserializer: JsonDeserializer<SubscriptionInfo> {
    /**
     * Maps both an absent key and an explicit JSON null to Kotlin null, so callers can fall back
     * with ?:.
     */
    private fun JsonObject.getNullable(key: String) = get(key)?.let { if (it.isJsonNull) null else it }

    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): SubscriptionInfo {
        val asJsonObject = json.asJsonObject

        val trialType = asJsonObject.getNullable("free_trial_type")?.asString ?: ""
        // Only an exact, case-sensitive match on this trial type sets the one-day-trial flag.
        val hasOneDayTrial = trialType == "NYT Cooking"
        val subscriptionType = asJsonObject.getNullable("subscription_type")?.asString ?: ""
        // These two keys are read without getNullable, so a missing or null value makes the parse
        // throw.
        val hasSubscription = asJsonObject["has_a_subscription"].asBoolean

        val daysLeftInTrial = asJsonObject["days_left_in_free_trial"].asInt
        // The value is taken from the device clock in its default zone. For example, today at
        // epoch day 19000 with 1 day left gives 19001.
        val oneDayTrialEnds = if (hasOneDayTrial) {
            LocalDate.now().plusDays(daysLeftInTrial.toLong()).toEpochDay()
        } else {
            null
        }

        return SubscriptionInfo(hasOneDayTrial, hasSubscription, subscriptionType, oneDayTrialEnds = oneDayTrialEnds)
    }
}
