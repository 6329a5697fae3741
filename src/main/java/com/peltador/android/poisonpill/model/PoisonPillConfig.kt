/*
 * Declares the current pill as a stream and reads an optional app version override from default
 * shared preferences.
 */
package com.peltador.android.poisonpill.model

import android.content.Context
import kotlinx.coroutines.flow.Flow
import androidx.preference.PreferenceManager

interface PoisonPillConfig {
    fun getPill(): Flow<Pill?>

    companion object {
        const val APP_VERSION_OVERRIDE_KEY = "PoisonPillAppVersionOverrideKey"

        // A blank or missing value both give null, so an empty override counts as none.
        fun getAppVersionOverride(context: Context): String? = PreferenceManager.getDefaultSharedPreferences(context)
            .getString(APP_VERSION_OVERRIDE_KEY, null)
            ?.takeIf { it.isNotBlank() }
    }
}
