package com.peltador.android.compliance.purr.directive

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager

/**
 * Applies the directive overrides that the PURR dev settings save in the default preferences: a directive's override
 * key holds the value (such as SHOW or HIDE) that replaces the one the service gave; without one the directive stays
 * as the service gave it. The overridden configuration is what the privacy state's users get and store as a cookie.
 */
class PurrDirectiveOverrider @JvmOverloads constructor(
    context: Context,
    private val sharedPrefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context),
) {
    fun applyOverrides(configuration: PrivacyConfiguration): PrivacyConfiguration {
        val overrides = OVERRIDES.mapNotNull { (field, directive) -> sharedPrefs.getString(directiveKey(field), null)?.let(directive) }
        if (overrides.isEmpty()) return configuration
        val kept = configuration.directives.filterNot { given -> overrides.any { it.javaClass == given.javaClass } }
        return configuration.copy(directives = kept + overrides)
    }

    companion object {
        /** Each overridable directive's field name, with how a saved value makes the directive. */
        private val OVERRIDES: List<Pair<String, (String) -> PurrPrivacyDirective>> = listOf(
            "showDataProcessingConsentUI" to { PurrShowDataProcessingConsentDirective(ToggleableDirectiveValue.valueOf(it)) },
            "showDataSaleOptOutUIV2" to { PurrDataSaleOptOutDirectiveV2(DataSaleOptOutDirectiveValueV2.valueOf(it)) },
            "showCaliforniaNoticesUI" to { PurrShowCaliforniaNoticesUiDirective(ToggleableDirectiveValue.valueOf(it)) },
            "showLimitSensitivePIUI" to { PurrShowLimitSensitivePIUiDirective(ToggleableDirectiveValue.valueOf(it)) },
        )

        /** The preference key of a directive's override, by the directive's field name. */
        fun directiveKey(field: String) = "purr_directive_override_$field"
    }
}
