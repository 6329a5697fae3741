package com.peltador.android.compliance.purr.directive

import android.content.Context

/**
 * Applies the directive overrides that the PURR dev settings save. Those settings are not part of
 * this build, so no override is ever saved and the configuration passes unchanged.
 */
class PurrDirectiveOverrider(context: Context) {
    fun applyOverrides(configuration: PrivacyConfiguration): PrivacyConfiguration = configuration
}
