package com.peltador.android.eventtracker.eventgate

/**
 * The EventGate service events are sent to. The address comes from the string resource the
 * constant names, and the preference "et2.eventgate.url" replaces it (a test or dev setting
 * pointing the tracker at another host).
 */
enum class EventGateEnvironment(val urlResName: String) {
    PRODUCTION("et2_eventgate_url_production"),
    STAGING("et2_eventgate_url_staging");

    fun url(context: android.content.Context): String =
        androidx.preference.PreferenceManager.getDefaultSharedPreferences(context)
            .getString("et2.eventgate.url", null)
            ?: context.getString(context.resources.getIdentifier(urlResName, "string", context.packageName))
}
