/*
 * Maps JSON names to classifier types with priorities: matchAppVersion is 2 and appVersionBelow is
 * 1.
 */
package com.peltador.android.poisonpill.model

import com.squareup.moshi.Json

enum class ClassifierType(
    val priority: Int
) {
    @Json(name = "matchAppVersion")
    MATCH_APP_VERSION(2),

    @Json(name = "appVersionBelow")
    APP_VERSION_BELOW(1)
}
