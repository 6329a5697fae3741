/*
 * Wraps AppPreferences with typed getters and setters for endpoint environments, maintenance mode,
 * the note editor name, the rating prompt time and cached subscription state. Each environment
 * switch writes SA_LIRE_ENV_KEY, the grocery list key and the main endpoint key together, then
 * calls restartApp; preview goes through PreviewEnvSelector instead. Subscription state is spread
 * over four keys: setSubscriptionInfo writes them, getSubscriptionInfo reads them back and
 * clearSubscription removes them. Construction reads a one-off days-left value and deletes three
 * legacy keys.
 */
package com.peltador.cooking.models

import android.content.Context
import android.content.res.Resources
import com.jakewharton.processphoenix.ProcessPhoenix
import com.peltador.android.subauth.util.SubAuthEnvironment
import com.peltador.android.utils.AppPreferences
import com.peltador.cooking.R
import com.peltador.cooking.activity.PreviewEnvSelector
import com.peltador.cooking.rest.models.SubscriptionInfo
import java.time.Instant
import java.time.LocalDate

open class CookingPreferences(
    private val appPreferences: AppPreferences,
    private val resources: Resources
) {

    /**
     * Holds the days left, read once at construction. It is null when the key was absent, and
     * getSubscriptionInfo then falls back to 30.
     */
    private val daysLeftInFreeTrial: Int?
    private val fakeGoogleSubscriptionKey: String

    private fun restartApp(context: Context) {
        ProcessPhoenix.b(context)
    }

    fun clearSubscription() {
        appPreferences.remove("KEY_HAS_SUBSCRIPTION")
        appPreferences.remove("KEY_HAS_FREE_TRIAL")
        appPreferences.remove("KEY_FREE_TRIAL_EXPIRATION_DATE")
        appPreferences.remove("KEY_SUBSCRIPTION_TYPE")
    }

    /**
     * Falls back to PRODUCTION when no environment has been stored.
     */
    open fun getEndpointEnv(): EndpointEnv =
        EndpointEnv.fromValue(
            appPreferences.getString(
                "env_endpoint_key", EndpointEnv.PRODUCTION.value
            )
        )

    fun isFakeGoogleEnabled(): Boolean =
        appPreferences.getBoolean(fakeGoogleSubscriptionKey, false)

    fun isMaintenanceMode(): Boolean =
        appPreferences.getBoolean("maintenance_mode_key", false)

    fun getNoteEditorDisplayName(): String =
        appPreferences.getString("KEY_NOTE_EDITOR_DISPLAY_NAME", "")

    fun getPreviewEnvEndpoint(context: Context) =
        appPreferences.getString(
            "preview_env_endpoint_key",
            context.getString(R.string.preview_internal_endpoint)
        )

    /**
     * Holds the epoch seconds written by setRatingPromptSeen; 0 means the prompt was never marked
     * as seen.
     */
    fun getLastRatingPromptTime(): Long = appPreferences.getLong(
        "KEY_HAS_SEEN_RATING_PROMPT",
        0
    )

    /**
     * Returns null unless KEY_HAS_SUBSCRIPTION exists, so the presence of that key, not its value,
     * marks cached state.
     */
    fun getSubscriptionInfo(): SubscriptionInfo? {
        if (appPreferences.contains("KEY_HAS_SUBSCRIPTION")) {
            val hasFreeTrial = appPreferences.getBoolean("KEY_HAS_FREE_TRIAL", false)
            // Without a free trial or a stored date, expiry is computed from today. For example,
            // epoch day 20000 with no days-left value gives 20030.
            val expiration = if (!hasFreeTrial || !appPreferences.contains("KEY_FREE_TRIAL_EXPIRATION_DATE")) {
                (LocalDate.now().plusDays((daysLeftInFreeTrial ?: 30).toLong()).toEpochDay())
            } else {
                // The contains check above means the stored date is always present here, so the
                // default is never returned.
                appPreferences.getLong("KEY_FREE_TRIAL_EXPIRATION_DATE", LocalDate.now().toEpochDay())
            }
            return SubscriptionInfo(
                hasFreeTrial,
                appPreferences.getBoolean("KEY_HAS_SUBSCRIPTION", false),
                appPreferences.getString("KEY_SUBSCRIPTION_TYPE", ""),
                expiration
            )
        }
        return null
    }

    open fun getGroceryListEndpointEnv(): GroceryListEndpointEnv =
        GroceryListEndpointEnv.fromValue(
            appPreferences.getString(
                "grocery_list_env_endpoint_key",
                GroceryListEndpointEnv.GL_PROD.value
            )
        )

    /**
     * Values that are not one of the three known environments are ignored and nothing is written.
     */
    fun setEnvironment(selectedEnv: String, context: Context) =
        when (selectedEnv) {
            EndpointEnv.PRODUCTION.value -> switchToProduction(context)
            EndpointEnv.STAGING.value -> switchToStaging(context)
            EndpointEnv.PREVIEW.value -> switchToPreview(context)
            else -> {
            }
        }

    fun setMaintenanceMode(enabled: Boolean) =
        appPreferences.putBoolean("maintenance_mode_key", enabled)

    fun setNoteEditorDisplayName(name: String) =
        appPreferences.putString("KEY_NOTE_EDITOR_DISPLAY_NAME", name)

    /**
     * Stores both the PREVIEW environment and its endpoint before calling restartApp.
     */
    fun setPreviewEnvironment(context: Context, previewEnvEndpoint: String) {
        appPreferences.putString("env_endpoint_key", EndpointEnv.PREVIEW.value)
        appPreferences.putString("preview_env_endpoint_key", previewEnvEndpoint)
        restartApp(context)
    }

    fun switchToProduction(context: Context) {
        appPreferences.putString("SA_LIRE_ENV_KEY", SubAuthEnvironment.Companion.LireEnv.LIRE_ENV_PROD.name)
        appPreferences.putString("grocery_list_env_endpoint_key", GroceryListEndpointEnv.GL_PROD.value)
        appPreferences.putString("env_endpoint_key", EndpointEnv.PRODUCTION.value)
        appPreferences.setBoolean(fakeGoogleSubscriptionKey, !isFakeGoogleEnabled())
        restartApp(context)
    }

    fun setRatingPromptSeen() {
        val now: Instant = Instant.now()
        appPreferences.putLong("KEY_HAS_SEEN_RATING_PROMPT", now.epochSecond)
    }

    fun switchToStaging(context: Context) {
        appPreferences.putString("SA_LIRE_ENV_KEY", SubAuthEnvironment.Companion.LireEnv.LIRE_ENV_STG.name)
        appPreferences.putString("grocery_list_env_endpoint_key", GroceryListEndpointEnv.GL_STAGING.value)
        appPreferences.putString("env_endpoint_key", EndpointEnv.STAGING.value)
        appPreferences.setBoolean(fakeGoogleSubscriptionKey, !isFakeGoogleEnabled())
        restartApp(context)
    }

    /**
     * A null argument clears all four subscription keys. Otherwise KEY_HAS_SUBSCRIPTION is set to
     * true so getSubscriptionInfo sees the entry.
     */
    fun setSubscriptionInfo(subscriptionInfo: SubscriptionInfo?) {
        subscriptionInfo?.let {
            appPreferences.putBoolean("KEY_HAS_SUBSCRIPTION", true)
            appPreferences.putBoolean("KEY_HAS_FREE_TRIAL", it.hasFreeTrial)
            appPreferences.setString("KEY_SUBSCRIPTION_TYPE", subscriptionInfo.subscriptionType)
            val epochDay = subscriptionInfo.freeTrialExpirationEpochDay
            // Removing the date, rather than storing one, makes getSubscriptionInfo compute expiry
            // from the days-left fallback.
            if (epochDay == null) {
                appPreferences.remove("KEY_FREE_TRIAL_EXPIRATION_DATE")
            } else {
                appPreferences.putLong("KEY_FREE_TRIAL_EXPIRATION_DATE", epochDay)
            }
        } ?: clearSubscription()
    }

    fun switchToPreview(context: Context) {
        PreviewEnvSelector.show(context, this)
    }

    /**
     * Runs after the property declarations above, and it assigns both vals.
     */
    init {
        daysLeftInFreeTrial = if (appPreferences.contains("KEY_DAYS_LEFT_IN_FREE_TRIAL")) {
            appPreferences.getInt("KEY_DAYS_LEFT_IN_FREE_TRIAL", 0)
        } else {
            null
        }
        // Deleted right after reading, so later instances find no key and get a null days-left
        // value.
        appPreferences.remove("KEY_DAYS_LEFT_IN_FREE_TRIAL")
        appPreferences.remove("KEY_SUBSCRIPTION_QUEUED")
        appPreferences.remove("KEY_HAS_PAST_FREE_TRIAL_WITH_COOKING")

        // The fake Google flag key is read from resources, not hard-coded like the other keys.
        fakeGoogleSubscriptionKey = resources.getString(R.string.com_peltador_android_subauth_FAKE_GOOGLE)
    }
}
