package com.peltador.android.poisonpill.model

import android.content.Context
import kotlinx.coroutines.flow.Flow
import unnamed.PreferencesProvider

interface PoisonPillConfig {
    fun getPill(): Flow<Pill?>

    companion object {
        const val APP_VERSION_OVERRIDE_KEY = "PoisonPillAppVersionOverrideKey"

        // An empty or whitespace-only stored value is treated as no override and yields null.
        fun getAppVersionOverride(context: Context): String? = PreferencesProvider.getSharedPreferences(context)
            .getString(APP_VERSION_OVERRIDE_KEY, null)
            ?.takeIf { it.isNotBlank() }
    }
}
