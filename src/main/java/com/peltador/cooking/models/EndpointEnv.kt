/*
 * Endpoint environments, each pairing a display label with a string resource id.
 */
package com.peltador.cooking.models

import com.peltador.cooking.R.string as StringIds

enum class EndpointEnv(val label: String, val publicResourceValue: Int) {
    PRODUCTION(label = "Production", publicResourceValue = StringIds.endpointProduction),
    STAGING(label = "Staging", publicResourceValue = StringIds.endpointStaging),
    PREVIEW(label = "Preview", publicResourceValue = StringIds.endpointPreview);

    companion object {
        /**
         * Returns the first entry, in declaration order, whose label appears inside the given
         * text, ignoring case, so "my staging host" gives STAGING; with no match it returns
         * PRODUCTION.
         */
        fun fromLabel(label: String) = values()
            .find { label.contains(it.label, ignoreCase = true) } ?: PRODUCTION
    }
}
